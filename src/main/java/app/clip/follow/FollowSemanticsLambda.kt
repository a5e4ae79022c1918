package app.clip.follow

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** Semantics block with the follow/unfollow label of the category. */
internal class FollowSemanticsLambda(
    private val state: ClipFollowableCategoryState,
) : (SemanticsPropertyReceiver) -> Unit {
    /**
     * The label names the action a tap would perform, not the current state.
     */
    override fun invoke(scope: SemanticsPropertyReceiver) {
        val label: String =
            if (state.isFollowed) {
                "Unfollow"
            } else {
                "Follow"
            }
        // For example, a followed category titled News reads "Unfollow News".
        X0.z_2.d(scope, "$label ${state.category.displayTitle}")
    }
}
