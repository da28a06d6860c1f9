/*
 * Feeds a Float ValueAnimator straight into the view's horizontal translation; a non-Float
 * animated value makes the cast throw.
 */
package ui.animation

import android.animation.ValueAnimator
import android.view.View

class TranslationXUpdater(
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
