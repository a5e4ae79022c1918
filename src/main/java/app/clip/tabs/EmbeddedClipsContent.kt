/*
 * Holds every argument of one clipTabsScreen call and three integer flag words, so the same call
 * can be made again later. When invoked with a composer, it calls clipTabsScreen with the captured
 * objects and that composer. Arguments are passed by name, so the constructor's field order need
 * not match the parameter order. The flag words passed on come only from sentinel, sentinel2 and
 * sentinel3, and the n argument of invoke is not read.
 */
package app.clip.tabs

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import clip.navigation.ActionResultCallback
import clip.navigation.ClipEventHandler
import app.branetra.ClipKey
import app.category2.FollowCategoryStatusModel
import app.pager.ClipPager
import app.player.FragmentLazyProvider
import app.clip.tabs.SearchLauncher
import app.clip.analytics.ClipTrackingState
import audio.focus.StrategyChannelHolder
import com.torsano.domain.entities.OpenedReason
import com.torsano.ui.compose.embedded.StorytellerEmbeddedClipsState

// Restart lambda: re-invokes clipTabsScreen with the captured arguments and changed flags.
internal class EmbeddedClipsContent(
    private val sentinel:             Int,
    private val sentinel2:            Int,
    private val sentinel3:            Int,
    private val fragmentLazyProvider: FragmentLazyProvider,
    private val clipsRepository:      ClipKey,
    private val categoryStatus:       FollowCategoryStatusModel?,
    private val callbacks:            SearchLauncher?,
    private val scope:                ClipPager,
    private val actionResultCallback: ActionResultCallback,
    private val clipEventHandler:     ClipEventHandler,
    private val clipsUiState:         ClipsUiState,
    private val dispatchAction:       DispatchAction,
    private val stateDispatcher:      ClipStateDispatcher,
    private val clipTabsViewModel:    ClipTabsAction,
    private val clipClickHandler:     ClipClickHandler,
    private val tabSelectionHandler:  TabSelectionHandler,
    private val actionHandler:        ActionHandler,
    private val actionHandler2:       SecondaryActionHandler,
    private val applyClipToState:     ApplyClipToState,
    private val playerCard:           PlayerCard,
    private val playbackStateUpdater: PlaybackStateUpdater,
    private val strategyChannel:      StrategyChannelHolder,
    private val clipTrackingState:    ClipTrackingState,
    private val buttonStyle:          Function0<Unit>,
    private val updateBooleanFlag:    Function1<Any?, Unit>,
    private val baseFragment2:        Function1<Any?, Unit>,
    private val openedReason:         OpenedReason,
    private val state:                StorytellerEmbeddedClipsState,
    private val title:                String,
    private val isVisible:            Boolean,
    private val showHeader:           Boolean,
    private val showFooter:           Boolean,
    private val autoPlay:             Boolean
) : Function2<Composer, Int, Unit> {
    // The (Composer, Int) -> Unit shape lets an instance be passed wherever Compose expects a
    // restart callback. Each call reuses the same captured references, so anything the screen must
    // see fresh has to live inside those objects rather than in these fields.
    override fun invoke(composer: Composer, n: Int) {
        // Only the field baseFragment2 is passed under a different name, baseFragment. Every other
        // argument keeps its field's name. The first flag word always has its lowest bit set
        // before updateChangedFlags rewrites it: a sentinel of 6 (binary 110) becomes 7 (111), and
        // 7 stays 7. This class passes sentinel2 and sentinel3 to updateChangedFlags without
        // changing them, and the three results reach clipTabsScreen as n, n2 and n3.
        clipTabsScreen(
            scope                = scope,
            title                = title,
            clipsRepository      = clipsRepository,
            clipsUiState         = clipsUiState,
            isVisible            = isVisible,
            callbacks            = callbacks,
            state                = state,
            showHeader           = showHeader,
            showFooter           = showFooter,
            autoPlay             = autoPlay,
            openedReason         = openedReason,
            categoryStatus       = categoryStatus,
            clipTrackingState    = clipTrackingState,
            strategyChannel      = strategyChannel,
            clipEventHandler     = clipEventHandler,
            actionResultCallback = actionResultCallback,
            clipTabsViewModel    = clipTabsViewModel,
            clipClickHandler     = clipClickHandler,
            tabSelectionHandler  = tabSelectionHandler,
            actionHandler        = actionHandler,
            actionHandler2       = actionHandler2,
            updateBooleanFlag    = updateBooleanFlag,
            buttonStyle          = buttonStyle,
            applyClipToState     = applyClipToState,
            playerCard           = playerCard,
            baseFragment         = baseFragment2,
            playbackStateUpdater = playbackStateUpdater,
            dispatchAction       = dispatchAction,
            stateDispatcher      = stateDispatcher,
            fragmentLazyProvider = fragmentLazyProvider,
            composer             = composer,
            n                    = updateChangedFlags(sentinel or 1),
            n2                   = updateChangedFlags(sentinel2),
            n3                   = updateChangedFlags(sentinel3)
        )
    }
}
