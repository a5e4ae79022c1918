/*
 * Hosts the app's Compose UI behind a splash screen that stays up until MainActivityViewModel
 * reports a finished load. onCreate installs the splash before super.onCreate, starts the
 * background ad scheduler and broadcasts a kill_briefings intent. It then sets content in which
 * MainActivityContent composes ContentApp only for the LOADED status. The view model receives
 * lifecycle events, load-state changes and activity results through an IntentSenderListener built
 * from a result launcher. The activity's own lifecycle callbacks pause, resume and release the
 * injected ad and recommendation providers.
 */
package com.lanvora.content

import app.adslot.InterstitialAdProvider
import app.adslot.AdSlot
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.core.splashscreen.SplashScreen
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.briefing.ads.BackgroundAdsScheduler
import app.ui6.ComposableLifecycle
import app.ui6.FullScreenErrorFrame
import privacy.ConsentManager
import dagger.hilt.android.AndroidEntryPoint
import app.uri.UriFactory
import intentsender.IntentSenderListener
import javax.inject.Inject
import app.content.mainactivity.MainActivityViewModel
import app.content.mainactivity.MainActivityViewState
import app.navigation6.NavControllerFactory
import app.bridge3.AppBridge
import app.taboola.TaboolaRecommendationSource
import app.theme3.AppTheme
import app.storyteller.host.ContentApp
import app.device.LoadState
import app.device.ScreenOrientationUtil

@Suppress("Unused", "FunctionName")
@AndroidEntryPoint(ComponentActivity::class)
class MainActivity : Hilt_MainActivity() {

    @Inject lateinit var screenOrientationUtil: ScreenOrientationUtil

    @Inject
    lateinit var briefingsBackgroundAdsPreloader: BackgroundAdsScheduler

    @Inject
    internal lateinit var taboolaSdkModularProvider: TaboolaRecommendationSource
    private lateinit var splashScreen: SplashScreen

    @Inject lateinit var adViewProvider: AdSlot

    @Inject lateinit var appNavigator: AppBridge

    @Inject lateinit var interstitialProvider: InterstitialAdProvider

    @Inject lateinit var destinationBuilder: UriFactory

    @Inject lateinit var cmp: ConsentManager

    @Inject lateinit var navControllerFactory: NavControllerFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        // installSplashScreen comes before super.onCreate, as the AndroidX splashscreen API
        // requires for the splash to take effect.
        splashScreen = installSplashScreen()
        super.onCreate(savedInstanceState)
        briefingsBackgroundAdsPreloader.start()
        sendBroadcast(Intent("kill_briefings"))

        enableEdgeToEdge()
        setContent {
            AppTheme {
                // ContentApp receives the loaded state along with the injected navigation, consent
                // and orientation helpers.
                MainActivityContent { viewState ->
                    ContentApp(
                        destinationBuilder,
                        cmp,
                        screenOrientationUtil,
                        navControllerFactory,
                        viewState,
                        settings = appNavigator
                    )
                }
            }
        }
    }

    @Composable
    fun MainActivityContent(
        viewModel: MainActivityViewModel = hiltViewModel(),
        content: @Composable (MainActivityViewState) -> Unit
    ) {
        val viewState = viewModel.stateFlow.collectAsStateWithLifecycle()
        val actionListener = rememberActivityResultLauncher(viewModel)
        // The splash stays visible until the load state is LOADED or ERROR, so an ERROR state hides the
        // splash and shows the error frame.
        splashScreen.setKeepOnScreenCondition(
            remember(viewState) {
                SplashScreen.KeepOnScreenCondition {
                    viewState.value.status != LoadState.LOADED && viewState.value.status != LoadState.ERROR
                }
            }
        )
        // ON_CREATE passes this activity to the view model, and any event other than create,
        // resume and pause is ignored.
        ComposableLifecycle { _, event ->
            when (event) {
                Lifecycle.Event.ON_CREATE -> viewModel.onCreate(this@MainActivity)
                Lifecycle.Event.ON_RESUME -> viewModel.onResume()
                Lifecycle.Event.ON_PAUSE -> viewModel.onPause()
                else -> Unit
            }
        }

        // The error frame receives the current status on every recomposition and sends retries to
        // the view model.
        FullScreenErrorFrame(
            onRetryClicked = viewModel::onRetryClicked,
            dataLoadingStatus = viewState.value.status,
        )

        // Because the effect is keyed on status, it reruns once per status change, for example a
        // move to LOADED. Each run hands the view model the whole state plus the launcher so it
        // can start an intent sender request.
        LaunchedEffect(viewState.value.status) {
            viewModel.onLoadStateChanged(viewState.value, actionListener)
        }

        if (viewState.value.status == LoadState.LOADED) {
            content(viewState.value)
        }
    }

    @Composable
    private fun rememberActivityResultLauncher(viewModel: MainActivityViewModel): IntentSenderListener {
        // Results from the started IntentSender go back to the view model together with this
        // activity.
        val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            viewModel.onActivityResult(this@MainActivity, result)
        }
        // Remembering on the launcher lets recompositions reuse one listener, and a new listener
        // is made only if the launcher instance changes.
        return remember(launcher) {
            IntentSenderListener { request -> launcher.launch(request) }
        }
    }

    override fun onDestroy() {
        // The ad slot and interstitial provider are destroyed, the recommendation source is
        // refreshed and the navigator is reset, all before super.onDestroy runs.
        adViewProvider.destroy()
        interstitialProvider.destroy()
        taboolaSdkModularProvider.refresh()
        appNavigator.reset()
        super.onDestroy()
    }

    override fun onPause() {
        // The ad slot is paused before super.onPause, so ads stop before the activity finishes
        // pausing.
        adViewProvider.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Resuming after super.onResume means the ad slot resumes only once the activity itself is
        // resumed.
        adViewProvider.resume()
    }
}
