/*
 * Context-carrying version of the single-step body runner; its constructor takes body before
 * receiver, unlike the variant without a context.
 */
package coroutine.intrinsics

import base.LazyFactory
import coroutine.core.Continuation
import coroutine.core.CoroutineContext
import coroutine.internal.SuspendContextImpl

internal class SuspendLambdaWithContext(
  completion: Continuation<Any?>,
  context: CoroutineContext,
  private val body: (Continuation<*>, Continuation<Any?>) -> Any?,
  private val receiver: Continuation<*>
) : SuspendContextImpl(completion, context) {

  private var label = 0

  override fun invokeSuspend(result: Any?): Any? {
    when (label) {
      0 -> {
        label = 1
        LazyFactory.throwOnFailure(result)
        // The body gets this object as its continuation, so the next invokeSuspend call takes the
        // label 1 branch and returns that result.
        return body(receiver, this)
      }

      1 -> {
        label = 2
        LazyFactory.throwOnFailure(result)
        return result
      }

      else -> throw IllegalStateException("This coroutine had already completed")
    }
  }

}
