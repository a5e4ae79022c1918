/*
 * Returns a copy of Actions with sharedCount raised by one.
 */
package app.player4

internal object ResetReduceActions : Function1<Actions, Actions> {
    override fun invoke(p0: Actions): Actions {
        return Actions(p0.isLiked, p0.sharedCount + 1, p0.isFollowed, p0.canShowSubtitles, p0.areSubtitlesOn)
    }
}
