/*
 * Stores a coroutine context as a chain of nodes, each holding one element and the older context
 * to its left, with the newest element at the head. Lookups and removals walk from the head to the
 * tail, while fold visits the oldest element first. plus merges another context by removing any
 * element with the same key before adding the new one, so the added context wins on key clashes.
 */
package coroutine.core

import java.io.Serializable

internal class CombinedContext(
  private val element: Element,
  private val left: CoroutineContext
) : CoroutineContext, Serializable {

  override fun plus(context: CoroutineContext): CoroutineContext {
    if (context === EmptyCoroutineContext) return this

    return context.fold<CoroutineContext>(this) { acc, element ->
      val removed = acc.minusKey(element.key)

      // For example, [A, B] plus B2 with B's key: minusKey on [A, B] returns A, so the result is
      // the node (B2, A).
      if (removed === EmptyCoroutineContext) element
      else CombinedContext(element, removed)
    }
  }

  override fun get(key: Key): Element? {
    var self = this

    while (true) {
      self.element[key]?.let {
        return it
      }

      // Once the left side is no longer a node, that context answers the lookup.
      self = self.left as? CombinedContext ?: return self.left[key]
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CombinedContext) return false

    // both chains must hold the same number of elements
    var otherSize = 2
    var node: CombinedContext = other

    while (true) {
      node = node.left as? CombinedContext ?: break
      otherSize++
    }

    var size = 2
    node = this

    while (true) {
      node = node.left as? CombinedContext ?: break
      size++
    }

    if (otherSize != size) return false

    var element: Element
    var self: CombinedContext = this

    while (true) {
      element = self.element
      if (other[element.key] != element) return false

      self = self.left as? CombinedContext ?: break
    }

    element = self.left as Element
    return other[element.key] == element
  }

  override fun hashCode() = left.hashCode() + element.hashCode()

  override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
    operation(
      left.fold(initial, operation),
      element
    )

  override fun toString() =
    "[${fold("") { acc, element ->
      if (acc.isEmpty()) "$element"
      else "$acc, $element"
    }}]"

  override fun minusKey(key: Key): CoroutineContext {
    element[key]?.let {
      return left
    }

    val next = left.minusKey(key)

    return when {
      // Returning this unchanged lets callers detect a no-op removal by identity.
      next === left -> this
      next === EmptyCoroutineContext -> element
      else -> CombinedContext(element, next)
    }
  }

}
