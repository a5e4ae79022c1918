/*
 * Implements Animator.AnimatorListener with empty start, end, cancel and repeat callbacks, so none
 * of these events runs any code.
 */
package app.pager

import android.animation.Animator

class PagerAnimatorListener(private val owner: DefaultDismissAction) : Animator.AnimatorListener {

    override fun onAnimationStart(p0: Animator) {
    }

    override fun onAnimationEnd(p0: Animator) {
    }

    override fun onAnimationCancel(p0: Animator) {
    }

    override fun onAnimationRepeat(p0: Animator) {
    }
}
