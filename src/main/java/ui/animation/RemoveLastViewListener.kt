/*
 * Slides a view on each frame while keeping holder locked; at exactly startX it removes holder's
 * top child, drops the view from PageStack.pageHandlers and unlocks holder.
 */
package ui.animation

import android.animation.ValueAnimator
import android.view.View
import com.bumptech.glide.c_2

class RemoveLastViewListener(
  private val startX: Float,
  private val view: View,
  private val holder: StackLayout,
  private val removeLast: Boolean,
  holder1: StackLayout
) : ValueAnimator.AnimatorUpdateListener {

  override fun onAnimationUpdate(it: ValueAnimator) {
    view.translationX = it.animatedValue as Float
    holder.locked = true

    if (it.animatedValue == startX) {
      // With removeLast set and a single child left, c_2.s().finish() is called first.
      if (removeLast && holder.childCount == 1) {
        c_2.s().finish()
      }

      holder.removeViewAt(holder.childCount - 1)
      PageStack.pageHandlers.remove(view)
      holder.locked = false
    }
  }

}
