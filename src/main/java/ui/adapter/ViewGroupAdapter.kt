/*
 * Shows the items of an ItemList source in a RecyclerAdapter, filling each row through a
 * GroupScope built on the row's view and the onBind block with the row position. While a view is
 * attached, the adapter stays registered in the list's pending set, and insertions reported
 * through onBind(start, count) are forwarded as range-inserted notifications.
 */
package ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import data.state.ItemList
import data.state.ItemListener
import data.state.Source
import recycler.RecyclerAdapter
import recycler.RecyclerHolder
import recycler.RecyclerHost
import ui.group.GroupScope

class ViewGroupAdapter(
    @JvmField var state: Source,
    @JvmField val onBind: GroupScope<*>.(Int) -> Unit
) : RecyclerAdapter(), ItemListener {

  /**
   * state must be an ItemList, here and in the attach and detach callbacks, or the cast throws.
   */
  override fun getItemCount() =
    (state as ItemList).items.size

  override fun onViewAttachedToWindow(holder: RecyclerHost) {
    (state as ItemList).pending.add(this)
  }

  override fun onBindViewHolder(holder: RecyclerHolder, position: Int) {
    val view = (holder as ViewHolder).itemView

    val action: GroupScope<*>.() -> Unit = {
      onBind(this, position)
    }

    // the scope is cached on the view under a fixed tag key
    var scope = view.getTag(-520093696) as? GroupScope<*>

    // The scope is created reflectively from GroupScope's first constructor with the view, and
    // only on the first bind of that view.
    if (scope == null) {
      scope = GroupScope::class.java.constructors.first().newInstance(view) as GroupScope<*>
      view.setTag(-520093696, scope)
    }

    scope.build(action)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerHolder {
    val context: Context = parent.context
    val layout = FrameLayout::class.java.getConstructor(Context::class.java).newInstance(context)

    val content: GroupScope<*>.() -> Unit = {
      onBind(this, 0)
    }

    var scope = layout.getTag(-520093696) as? GroupScope<*>

    if (scope == null) {
      scope = GroupScope::class.java.constructors.first().newInstance(layout) as GroupScope<*>
      layout.setTag(-520093696, scope)
    }

    // Building with position 0 gives the frame its children before it is sized.
    scope.build(content)

    layout.layoutParams = ViewGroup.LayoutParams(
      ViewGroup.LayoutParams.WRAP_CONTENT,
      ViewGroup.LayoutParams.WRAP_CONTENT
    )

    // The frame copies the first child's width and height, so a child with an explicit size keeps
    // it; with no child or no params the frame stays WRAP_CONTENT.
    val first = layout.getChildAt(0)

    if (first != null) {
      val params = first.layoutParams

      if (params != null) {
        layout.layoutParams.width = params.width
        layout.layoutParams.height = params.height
      }
    }

    return ViewHolder(layout)
  }

  class ViewHolder(view: View) : RecyclerHolder(view)

  /** count items were appended at start. */
  override fun onBind(start: Int, count: Int) = observable.notifyItemRangeInserted(start, count)

  override fun onViewDetachedFromWindow(holder: RecyclerHost) {
    (state as ItemList).pending.remove(this)
  }

}
