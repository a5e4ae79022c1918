package launcher

import androidx.lifecycle.ViewModel
import app.analytics2.FirebaseEventLogger
import app.ads.init2.Initializable
import app.briefing.interstitial.BriefingInterstitialAnalytics
import app.briefing.validator.BriefingPendingStateHolder
import app.briefings.BriefingsAnalytics
import app.remoteconfig.ConfigFetcher
import ads.policy.IdentifiedItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope as AppScope

class BriefingsActivityViewModel internal constructor(
    internal val briefingsRepository: BriefingInterstitialAnalytics,
    briefingsCampaignIdProvider: IdentifiedItem,
    taboolaSdkInitializer: Initializable,
    val campaignTracker: FirebaseEventLogger,
    val viewModelScope: AppScope,
    val remoteConfigSyncManager: ConfigFetcher,
    val briefingPendingStateHolder: BriefingPendingStateHolder,
    val briefingsPreferences: BriefingsAnalytics,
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
}
