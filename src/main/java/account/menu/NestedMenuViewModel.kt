/*
 * View model for a nested settings menu. It builds its navigation state from the saved state
 * handle and loads the menu's data from the Orbit container's onCreate hook. It exposes the
 * repository and analytics to the loader and click handlers that take it as a parameter.
 */
package account.menu

import app.account.ItemMapper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import navigation.NestedMenuState
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import account.nestedmenu.view.ClipGestureHandler
import settings.analytics.SettingsAnalytics
import app.feed.text.UriDecoder
import java.util.Locale

@HiltViewModel
internal class NestedMenuViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    analyticsEvents: UriDecoder,
    val repository: ItemMapper,
    val analytics: NestedMenuTracker,
) : ViewModel(), ContainerHost<NestedMenuViewState, NestedMenuAction>, ClipGestureHandler {

    /**
     * Holds the row type and id that ViewDataLoader reads to choose its data source.
     */
    val menuState = NestedMenuState(savedStateHandle, analyticsEvents)

    override val container: Container<NestedMenuViewState, NestedMenuAction> = container(
        initialState = NestedMenuViewState.EMPTY,
        onCreate = {
            intent { ViewDataLoader(this@NestedMenuViewModel).load(this) }
        },
    )

    /**
     * Back navigation tracks a close only once a title has loaded, but it always posts
     * DefaultMenuItem.
     */
    override fun navigateBack(): Job = intent {
        val closeType = SettingsAnalytics.CloseType.BACK
        state.title?.let {
            analytics.trackSettingsClose(it.lowercase(Locale.ROOT), closeType)
        }
        postSideEffect(DefaultMenuItem.INSTANCE)
    }
}
