/*
 * Moves the view on each animation frame and, when the value equals startX exactly, sets holder's
 * last2 view to GONE if it exists.
 */
package ui.animation

import android.animation.ValueAnimator
import android.view.View

class TranslationHider(
  private val startX: Float,
  private val view: View,
  private val holder: StackLayout
) : ValueAnimator.AnimatorUpdateListener {

  override fun onAnimationUpdate(it: ValueAnimator) {
    view.translationX = it.animatedValue as Float

    if (it.animatedValue == startX) {
      holder.last2?.visibility = View.GONE
    }
  }

}
