/*
 * Resumes with an explicit context, passing each result to LazyFactory.throwOnFailure and then
 * returning it unchanged.
 */
package coroutine.intrinsics

import base.LazyFactory
import coroutine.core.Continuation
import coroutine.core.CoroutineContext
import coroutine.internal.SuspendContextImpl

internal class ContextContinuation(
  completion: Continuation<Any?>,
  context: CoroutineContext
) : SuspendContextImpl(completion, context) {

  override fun invokeSuspend(result: Any?): Any? {
    LazyFactory.throwOnFailure(result)
    return result
  }

}
