/*
 * Captures the full argument list of one clipTabs call plus three flag words, and each invoke
 * repeats that call with the composer it is given. It has the same structure as
 * EmbeddedClipsContent, which calls clipTabsScreen, but every field here is passed under its own
 * name. It has no buttonStyle, no baseFragment, no clipTabsViewModel and no ActionHandler-typed
 * field.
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

// Restart lambda: re-invokes clipTabs with the captured arguments and changed flags.
internal class EmbeddedClipsOverlayContent(
    private val clipPager:            ClipPager,
    private val clipsUiState:         ClipsUiState,
    private val title:                String,
    private val clipKey:              ClipKey,
    private val searchLauncher:       SearchLauncher,
    private val isVisible:            Boolean,
    private val state:                StorytellerEmbeddedClipsState,
    private val showHeader:           Boolean,
    private val showFooter:           Boolean,
    private val autoPlay:             Boolean,
    private val openedReason:         OpenedReason,
    private val categoryStatus:       FollowCategoryStatusModel?,
    private val clipTrackingState:    ClipTrackingState,
    private val strategyChannel:      StrategyChannelHolder,
    private val tabSelection:         ApplyClipToState,
    private val clipEventHandler:     ClipEventHandler,
    private val clipClickHandler:     ClipClickHandler,
    private val tabSelectionHandler:  TabSelectionHandler,
    private val actionHandler:        SecondaryActionHandler,
    private val actionResultCallback: ActionResultCallback,
    private val updateBooleanFlag:    Function0<Unit>,
    private val playerCard:           PlayerCard,
    private val setBooleanState:      Function1<Any?, Unit>,
    private val playbackStateUpdater: PlaybackStateUpdater,
    private val dispatchAction:       DispatchAction,
    private val stateDispatcher:      ClipStateDispatcher,
    private val fragmentLazyProvider: FragmentLazyProvider,
    private val sentinel:             Int,
    private val sentinel2:            Int,
    private val sentinel3:            Int
) : Function2<Composer, Int, Unit> {
    // The composer comes from the caller, and every other input is a captured field. Because n is
    // not read, the flags depend only on sentinel, sentinel2 and sentinel3.
    override fun invoke(composer: Composer, n: Int) {
        // The first flag word has bit 0 forced on before updateChangedFlags: a sentinel of 0
        // becomes 1, and 4 (binary 100) becomes 5 (101). The types also differ from the
        // clipTabsScreen holder: here updateBooleanFlag is a Function0<Unit>, actionHandler is a
        // SecondaryActionHandler, and tabSelection holds an ApplyClipToState.
        clipTabs(
            clipPager            = clipPager,
            clipsUiState         = clipsUiState,
            title                = title,
            clipKey              = clipKey,
            searchLauncher       = searchLauncher,
            isVisible            = isVisible,
            state                = state,
            showHeader           = showHeader,
            showFooter           = showFooter,
            autoPlay             = autoPlay,
            openedReason         = openedReason,
            categoryStatus       = categoryStatus,
            clipTrackingState    = clipTrackingState,
            strategyChannel      = strategyChannel,
            tabSelection         = tabSelection,
            clipEventHandler     = clipEventHandler,
            clipClickHandler     = clipClickHandler,
            tabSelectionHandler  = tabSelectionHandler,
            actionHandler        = actionHandler,
            actionResultCallback = actionResultCallback,
            updateBooleanFlag    = updateBooleanFlag,
            playerCard           = playerCard,
            setBooleanState      = setBooleanState,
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
