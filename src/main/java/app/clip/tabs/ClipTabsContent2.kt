/*
 * Holds every argument of a ClipTabsLayout call so the layout can be composed again later with a
 * new Composer. Each invoke passes the stored values through unchanged. It also supplies the
 * composer it receives and flags derived from the stored change and default bitmasks.
 */
package app.clip.tabs

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.branetra.ClipKey
import app.clip.analytics.ClipTrackingState
import app.search.CategoryModel
import com.torsano.domain.entities.OpenedReason
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.ui.compose.embedded.StorytellerEmbeddedClipsState
import clip.navigation.ClipEventHandler

/**
 * The fields follow the order of ClipTabsLayout's parameters. The last two are the change and
 * default bitmasks taken from the first call.
 */
internal class ClipTabsContent2(
    private val categoryTitle: String,
    private val tabs: ClipKey,
    private val category: CategoryModel,
    private val isFullScreen: Boolean,
    private val theme: UiTheme.Theme,
    private val openedReason: OpenedReason,
    private val isEmbedded: Boolean,
    private val isAutoPlay: Boolean,
    private val analyticsTracker: ClipTrackingState,
    private val clipsState: StrategyChannelHolder,
    private val playbackController: ClipGestureHandler,
    private val playbackListener: ClipEventHandler,
    private val onClipClick: (ClipKey) -> Unit,
    private val embeddedClipsState: StorytellerEmbeddedClipsState,
    private val onTabSelected: (ClipKey) -> Unit,
    private val onActionClick: (Any?, Any?) -> Unit,
    private val onSearchClick: (Any?) -> Unit,
    private val onBack: () -> Unit,
    private val `$changed`: Int,
    private val `$default`: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        `$composer`: Composer,
        `$force`: Int,
    ) {
        // The lowest bit is set on the stored change flags before updateChangedFlags adjusts them.
        // The default flags are adjusted without it.
        val changedFlags: Int = updateChangedFlags(`$changed` or 1)
        val defaultFlags: Int = updateChangedFlags(`$default`)
        // The composer and the two flag values come last and are passed by position, after the
        // named arguments.
        ClipTabsLayout(
            categoryTitle = categoryTitle,
            currentTab = tabs,
            currentCategory = category,
            isFullScreen = isFullScreen,
            theme = theme,
            openedReason = openedReason,
            isEmbedded = isEmbedded,
            isDrawerVisible = isAutoPlay,
            analyticsTracker = analyticsTracker,
            clipsState = clipsState,
            playbackController = playbackController,
            playbackListener = playbackListener,
            onClipClick = onClipClick,
            embeddedClipsState = embeddedClipsState,
            onTabSelect = onTabSelected,
            onActionClick = onActionClick,
            onSearchClick = onSearchClick,
            onBack = onBack,
            `$composer`,
            changedFlags,
            defaultFlags,
        )
    }
}
