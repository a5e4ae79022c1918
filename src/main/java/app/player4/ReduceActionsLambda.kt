/*
 * Copies an Actions value, replacing only its fourth constructor argument with isEnabled.
 */
package app.player4

class ReduceActionsLambda(private val isEnabled: Boolean) : (Actions) -> Actions {
    override fun invoke(actions: Actions): Actions {
        return Actions(actions.isLiked, actions.sharedCount, actions.isFollowed, isEnabled, actions.areSubtitlesOn)
    }
}
