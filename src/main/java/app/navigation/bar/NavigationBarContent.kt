package app.navigation.bar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.feed6.NavigationBarModel
import app.feed6.FeedType

/**
 * Renders one bar item per entry of model.items, in list order, and routes clicks through a
 * PendingActionRunner per item.
 */
class NavigationBarContent(
    private val model: NavigationBarModel,
    private val selectedRoute: String?,
    private val onNavigationTracked: (String) -> Unit,
    private val onSameDestinationClicked: () -> Unit,
    private val onNavigate: (String) -> Unit,
) {
    @Composable
    operator fun invoke(scope: RowScope) {

        // An item is selected only when selectedRoute equals its route string exactly; a null
        // selectedRoute leaves every item unselected.
        model.items.forEach { item ->
            val isSelected = selectedRoute == item.toRouteString()

            // Remembered without keys, so the first composition's action is reused.
            val action = remember {
                PendingActionRunner(
                   onNavigate=onNavigate,
                    item=item,
                   isSelected=isSelected,
                    onSameDestinationClicked=onSameDestinationClicked,
                    onNavigationTracked=onNavigationTracked
                )
            }

            // Exhaustive over FeedType, so a new feed type fails to compile here until it gets an
            // icon and label.
            val (iconRes, textRes) = when (item) {

                FeedType.SpeakingLoop ->
                    R.drawable.ic_speaking to R.string.speaking_loop
                    FeedType.ReadingLoop ->
                        R.drawable.ic_reading to R.string.reading_loop

                // Several reading variants share the same icon and label, so they look identical
                // in the bar.
                FeedType.ReadingLoopAlt ->
                    R.drawable.ic_reading to R.string.reading_loop
                FeedType.InstantReader ->
                    R.drawable.ic_instant_reader to R.string.instant_reader
                    FeedType.ReadingLoopExtended ->
                        R.drawable.ic_reading to R.string.reading_loop
            }

            AppNavigationBarItem(
               scope=scope,
                iconRes=iconRes,
               label=stringResource(textRes),
                selected=isSelected,
                onClick= action
            )
        }
    }
}
