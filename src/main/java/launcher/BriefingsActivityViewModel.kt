package launcher

import androidx.lifecycle.ViewModel
import app.analytics2.FirebaseEventLogger
import app.ads.init2.Initializable
import app.briefing.interstitial.BriefingInterstitialAnalytics
import app.briefing.validator.BriefingPendingStateHolder
import app.briefings5.AppPreferenceStore
import app.remoteconfig.ConfigFetcher
import ads.policy.IdentifiedItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import tracking.TrackingModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope as AppScope

@HiltViewModel
class BriefingsActivityViewModel @Inject internal constructor(
    internal val briefingsRepository: BriefingInterstitialAnalytics,
    briefingsCampaignIdProvider: IdentifiedItem,
    taboolaSdkInitializer: Initializable,
    val campaignTracker: FirebaseEventLogger,
    val viewModelScope: AppScope,
    val remoteConfigSyncManager: ConfigFetcher,
    val briefingPendingStateHolder: BriefingPendingStateHolder,
    val briefingsPreferences: AppPreferenceStore,
) : ViewModel() {
    /**
     * Starts as EMPTY, so source stays null until something updates the state.
     */
    private val _viewState = MutableStateFlow(BriefingsActivityViewState.EMPTY)
    val viewState = _viewState
    /**
     * Runs once per view model: both calls happen synchronously before the async initialization is
     * launched.
     */
    init {
        // The returned name is discarded; only the call's side effect matters here.
        briefingsCampaignIdProvider.getName()
        taboolaSdkInitializer.init()

        // Launched in the supplied AppScope rather than the ViewModel's own scope, so it is not
        // tied to this view model's clearing.
        viewModelScope.launch { BriefingCreateContinuation(this@BriefingsActivityViewModel)() }
    }

    /** The source the briefing was opened from (the launch intent's "source" extra). */
    fun updateSource(source: String?) {
        _viewState.value = _viewState.value.copy(source = source)
    }

    /** The briefing was opened from a notification: its tracking data goes out as a push-open event. */
    fun logPushOpenEvent(trackingModel: TrackingModel) {
        campaignTracker.logEvent("c_push_open", campaignTracker.buildEventParams(trackingModel))
    }

    /** The briefing is on screen. */
    fun createBriefingAnalyticsEvent() {
        viewModelScope.launch { briefingsRepository.trackBriefingView() }
    }

    /** The briefing closed: it is no longer pending, and the remote config is fetched again. */
    fun createClosedBriefingAnalyticsEvent() {
        viewModelScope.launch { BriefingsClosedContinuation(this@BriefingsActivityViewModel)() }
    }

    /** One more briefing seen, counted in the briefings' preferences. */
    fun updateBriefingsCount() {
        viewModelScope.launch { briefingsPreferences.incrementDataStoreProperty(AppPreferenceStore.briefingsCount) }
    }

    /** When the briefing was last closed, in the briefings' preferences. */
    fun updateBriefingsClosedDate() {
        viewModelScope.launch { briefingsPreferences.setValue(AppPreferenceStore.briefingsClosedDate, System.currentTimeMillis()) }
    }
}
