/*
 * Recompose callback that calls ClipNavHost again with its captured arguments and the composer it
 * is given, so a restarted scope redraws the host with the same inputs.
 */
package clip.navigation

import com.torsano.domain.entities.OpenedReason
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.ui.compose.embedded.StorytellerEmbeddedClipsState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.search.CategoryModel
import androidx.navigation.NavHostController

class ClipNavHostWrapper(
    val categoryId: String,
    val initialCategory: String,
    val clipsTracker: CategoryModel,
    val screenTitle: String,
    val clipsState: StorytellerEmbeddedClipsState?,
    val openedReason: OpenedReason,
    navController: NavHostController,
    val onBack: ((Any?) -> Unit)?,
    val onClipClick: ((Any?) -> Unit)?,
    val isFullScreen: Boolean,
    val theme: UiTheme.Theme,
    val showHeader: Boolean,
    val isRefreshing: Boolean,
    val clipProgress: HashMap<String?, String>,
    val changed: Int,
    val changed1: Int,
    val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, patchSlotIdentifier: Int) {
        // isRefreshing is passed on as isLoading. Only the first changed word has its lowest bit
        // set. changed1 goes through updateChangedFlags without that bit, and defaultFlags is
        // forwarded as it is. A new argument added to ClipNavHost needs a matching field here, or
        // a restart would lose it.
        ClipNavHost(
            categoryId = categoryId,
            initialCategory = initialCategory,
            clipsTracker = clipsTracker,
            screenTitle = screenTitle,
            clipsState = clipsState,
            openedReason = openedReason,
            onBack = onBack,
            onClipClick = onClipClick,
            isFullScreen = isFullScreen,
            theme = theme,
            showHeader = showHeader,
            isLoading = isRefreshing,
            clipProgress = clipProgress,
            composer = composer,
            changed = updateChangedFlags(changed or 1),
            changed1 = updateChangedFlags(changed1),
            defaultFlags = defaultFlags
        )
    }
}
