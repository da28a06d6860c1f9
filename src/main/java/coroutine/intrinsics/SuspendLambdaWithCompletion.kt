/*
 * Runs body once, with receiver and itself as the continuation, then returns the next result it is
 * resumed with.
 */
package coroutine.intrinsics

import base.LazyFactory
import coroutine.core.Continuation
import coroutine.internal.SuspendImpl

internal class SuspendLambdaWithCompletion(
  completion: Continuation<Any?>,
  private val receiver: Continuation<*>,
  private val body: (Continuation<*>, Continuation<Any?>) -> Any?
) : SuspendImpl(completion) {

  /**
   * The label is 0 before the body runs, 1 while awaiting its resume and 2 once finished; a third
   * invokeSuspend call throws.
   */
  private var label = 0

  override fun invokeSuspend(result: Any?): Any? {
    when (label) {
      0 -> {
        label = 1
        LazyFactory.throwOnFailure(result)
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
