package clip.navigation

import activity.AdEventTracker
import activity.StorytellerClipEventLogger
import ads2.AdContextSource
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.lifecycle.ViewModel
import app.counter.Counter
import app.counter.CounterRegistry
import app.mute.MuteStateCoordinator
import app.search.DeferredSearchValue
import app.settings3.ThemeProvider
import app.story.state.BraneTraRepository

/**
 * The clip nav host's view model, one per activity (ClipNavHost keys it by the activity): the clip
 * analytics loggers, the settings theme and the mute flags the host reads. The constructor order is
 * the one StorytellerViewModelFactory passes.
 */
class ClipListViewModel(
    @JvmField val repository: BraneTraRepository,
    @JvmField val globalMuteStateManager: MuteStateCoordinator,
    @JvmField val playbackManager: ThemeProvider,
    private val adContextSource: AdContextSource,
    @JvmField val clipAnalytics: StorytellerClipEventLogger,
    private val counter: Counter,
    @JvmField val playerScreenTracker: CounterRegistry,
    @JvmField val clipAdsAnalytics: AdEventTracker,
) : ViewModel() {
    /** True while the settings theme shows the mute toggle, so a mute applies to every context. */
    val globalMuteState: State<Boolean> = derivedStateOf { DeferredSearchValue(this, 1).invoke() as Boolean }

    /** True while the settings theme asks clips to follow the device silent switch. */
    val respectSilentToggle: State<Boolean> = derivedStateOf(RespectSilentToggleCheck(this))

    fun onPlayerScreenClosed() {
        playerScreenTracker.onPlayerScreenClosed()
    }
}
