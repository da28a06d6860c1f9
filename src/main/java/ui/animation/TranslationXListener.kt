/*
 * Writes each animated value, cast to Float, into the view's translationX, so the animator must
 * produce Float values.
 */
package ui.animation

import android.animation.ValueAnimator
import android.view.View

class TranslationXListener(
  private val startX: Float,
  private val view: View
) : ValueAnimator.AnimatorUpdateListener {

  override fun onAnimationUpdate(it: ValueAnimator) {
    view.translationX = it.animatedValue as Float

    if (it.animatedValue == startX) {
      // reaching this value needs no further action
    }
  }

}
