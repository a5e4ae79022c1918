/*
 * On a failed image load, hides the play card image with View.GONE.
 */
package app.player

import coil.request.ErrorResult

internal class HidePlaycardImage(val thisRef: StoryPagerFragment) : (ErrorResult) -> Unit {
    override fun invoke(p1: ErrorResult) {
        thisRef.binding!!.playCardImageView.setVisibility(8)
    }
}
