package app.navigation.bar

import app.feed6.FeedType

/**
 * Click action of one navigation bar item: tracks the click, then either reports a click on the
 * destination already shown or navigates to the item's route.
 */
class PendingActionRunner(
    private val onNavigate: (String) -> Unit,
    private val item: FeedType,
    private val isSelected: Boolean,
    private val onSameDestinationClicked: () -> Unit,
    private val onNavigationTracked: (String) -> Unit,
) : () -> Unit {
    override fun invoke() {
        val route = item.toRouteString()
        onNavigationTracked(route)
        if (isSelected) onSameDestinationClicked() else onNavigate(route)
    }
}
