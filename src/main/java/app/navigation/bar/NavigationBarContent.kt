/*
 * Emits one navigation item per entry of model.items, in list order, into the caller's RowScope.
 * For each entry it marks the item selected when selectedRoute equals item.toRouteString(). It
 * then wraps the callbacks in a remembered PendingActionRunner used as the click handler and maps
 * the FeedType to its icon and label resources.
 */
package app.navigation.bar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.feed6.NavigationBarModel
import app.feed6.FeedType
import com.lanvora.content.R

class NavigationBarContent(
    private val model: NavigationBarModel,
    private val selectedRoute: String?,
    private val onNavigationTracked: (String) -> Unit,
    private val onSameDestinationClicked: () -> Unit,
    private val onNavigate: (String) -> Unit,
) {
    @Composable
    operator fun invoke(scope: RowScope) {

        model.items.forEach { item ->
            val isSelected = selectedRoute == item.toRouteString()

            // Remembered per item, selection state and callbacks, so a change in any of them yields a new action.
            val action = remember(item, isSelected, onNavigate, onSameDestinationClicked, onNavigationTracked) {
                // Passed below as onClick, so this runner is what each tap on the item invokes; it
                // gets isSelected along with both callbacks.
                PendingActionRunner(
                   onNavigate=onNavigate,
                    item=item,
                   isSelected=isSelected,
                    onSameDestinationClicked=onSameDestinationClicked,
                    onNavigationTracked=onNavigationTracked
                )
            }

            // The when is used as a value without an else branch, so it must cover every FeedType;
            // a new value will not compile until it gets a pair here.
            val (iconRes, textRes) = when (item) {
                FeedType.ARTICLE_FEED -> R.drawable.ic_reading to R.string.reading_loop
                FeedType.VIDEO_FEED -> R.drawable.ic_nav_watch to R.string.nav_watch
                FeedType.VERTICAL_VIDEO -> R.drawable.ic_nav_vertical_video to R.string.nav_vertical_video
                FeedType.PLEX -> R.drawable.ic_nav_plex to R.string.nav_plex
                FeedType.STORYTELLER -> R.drawable.ic_nav_storyteller to R.string.nav_storyteller
            }

            // stringResource resolves the label on each composition, and the same text serves as
            // the icon's content description.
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
