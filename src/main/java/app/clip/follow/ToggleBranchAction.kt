/*
 * Picks one of two actions by the follow flag of the state captured at construction: a followed
 * state calls onFollowed, and any other state calls onUnfollowed.
 */
package app.clip.follow

internal class ToggleBranchAction(
    private val state: ClipFollowableCategoryState,
    private val onFollowed: ClearCategoryStateAction,
    private val onUnfollowed: FollowCategoryAction,
) : () -> Unit {
    override fun invoke() {
        if (state.isFollowed) {
            onFollowed.invoke()
        } else {
            onUnfollowed.invoke()
        }
    }
}
