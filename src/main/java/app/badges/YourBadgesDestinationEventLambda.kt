/*
 * Turns side effects into a suspending handler: a ShowEvent calls the supplied onAction callback,
 * the only case the when expression handles.
 */
package app.badges

import badge.model.ShowEvent
import badge.model.YourBadgesSideEffect

/**
 * Handles the [YourBadgesSideEffect] events received by [YourBadgesDestination].
 */
internal class YourBadgesDestinationEventLambda(
    private val onAction: () -> Unit
) : suspend (YourBadgesSideEffect) -> Unit {

    override suspend fun invoke(effect: YourBadgesSideEffect) {
        return when (effect) {
            ShowEvent -> onAction()
        }
    }
}
