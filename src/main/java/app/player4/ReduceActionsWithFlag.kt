/*
 * Replaces only isLiked in an Actions value with the stored flag and copies the other four fields.
 */
package app.player4

internal class ReduceActionsWithFlag(@JvmField val liked: Boolean) : Function1<Actions, Actions> {

    override fun invoke(p0: Actions): Actions {
        return Actions(this.liked, p0.sharedCount, p0.isFollowed, p0.canShowSubtitles, p0.areSubtitlesOn)
    }
}
