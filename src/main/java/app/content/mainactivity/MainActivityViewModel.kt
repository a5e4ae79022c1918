/*
 * A Hilt-injected view model that holds the collaborators used by the startup extension functions
 * and routes activity lifecycle calls to them. onCreate starts the splash trace before
 * checkForInitialConfig, so the traces run while configs are fetched. onResume and onPause write
 * the shared isAppInBackground flag that checkForInitialConfig reads when it reports the
 * first-splash fetch time.
 */
package app.content.mainactivity

import android.app.Activity
import androidx.activity.result.ActivityResult
import app.ads.init2.Initializable
import app.callbacks2.LoadCallback
import app.device.StringResolver
import app.di.LoadedStateCollector
import app.ixrelix.InAppUpdater
import data.remote.ThemeSource
import domain.configuration.FetchEssentialConfigsLambda
import intentsender.IntentSenderListener
import java.util.concurrent.atomic.AtomicBoolean
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named

@HiltViewModel
class MainActivityViewModel @Inject internal constructor(
    val appConfigurationCacheRepository: ThemeSource,
    val remoteConfigRepository: RemoteConfigRepository,
    val featureFlags: FeatureFlags,
    val startupSyncController: MainActivityTraces,
    val contentRepository: ContentRepository,
    val analyticsLogger: AnalyticsTracker,
    @Named("isAppInBackground") val isAppInBackground: AtomicBoolean,
    val stringResolver: StringResolver,
    val storyTeller: StorytellerHelper,
    val taboolaSdkInitializer: Initializable,
    val entryPointsSwitch: LoadCallback,
    internal val fetchEssentialConfigsUseCase: FetchEssentialConfigsLambda,
    val inAppUpdater: InAppUpdater
) : DomainDrivenViewModel<MainActivityViewState, MainActivityIntent>(
    initialState = MainActivityViewState.DEFAULT
) {
    fun onCreate(activity: Activity) {
        // startSplashTrace only launches the gate check, so the first-splash trace may start after
        // this call returns.
        startupSyncController.startSplashTrace()
        checkForInitialConfig()
    }

    fun onResume() {
        isAppInBackground.set(false)
    }

    fun onPause() {
        isAppInBackground.set(true)
    }

    fun onRetryClicked(action: String, message: String) {
        // Delegates, inside launchOnMain, to the onRetryClicked extension that takes the view
        // model.
        launchOnMain { onRetryClicked(this@MainActivityViewModel) }
    }

    fun onLoadStateChanged(state: MainActivityViewState, intentSenderListener: IntentSenderListener) {
        // A new LoadedStateCollector is built for each state change and collected in its own
        // launchOnMain block.
        launchOnMain { LoadedStateCollector(this@MainActivityViewModel, intentSenderListener, state).collect() }
    }

    fun onActivityResult(activity: Activity, result: ActivityResult) {
        // A cancelled update flow is reported to the updater, as the vertical video screen does.
        if (result.resultCode == Activity.RESULT_CANCELED) {
            launchOnMain { updateCanceled(this@MainActivityViewModel) }
        }
    }
}
