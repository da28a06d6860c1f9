/*
 * The same pass-through resume step without a context: the result goes through
 * LazyFactory.throwOnFailure and is returned unchanged.
 */
package coroutine.intrinsics

import base.LazyFactory
import coroutine.core.Continuation
import coroutine.internal.SuspendImpl

internal class EmptyContinuation(
  completion: Continuation<Any?>
) : SuspendImpl(completion) {

  override fun invokeSuspend(result: Any?): Any? {
    LazyFactory.throwOnFailure(result)
    return result
  }

}
