/*
 * Runs the startup sequence in one launchOnMain coroutine, using the view model's collaborators
 * and the shared MainActivityTraces fields. The splash is hidden and the start destination is set
 * as soon as the theme's first navigation model arrives, before any config fetch. The fetch
 * results then drive analytics, the traces and the later cacheEssentialConfigurations step.
 */
package app.content.mainactivity

import analytics.AnalyticsEvent
import app.device.LoadState
import app.feed6.FeedType
import app.feed6.NavigationBarModel
import app.result3.DomainResult
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

// Performs the startup work: initialises the SDKs, computes the start destination from the
// navigation bar model, then fetches the remote config and the essential configs in parallel,
// reports their results and finishes the splash-screen traces.
// -----------------------------------------------------------------------------------------
internal fun MainActivityViewModel.checkForInitialConfig() {
    launchOnMain {
        // These three setup calls run one after another, and each returns before the theme flow is
        // read.
        taboolaSdkInitializer.init()
        appConfigurationCacheRepository.loadTheme()
        storyTeller.prepare()

        // first() suspends until the theme flow emits, and the emitted model is asserted non-null.
        val firstNavModel: NavigationBarModel =
            appConfigurationCacheRepository.themeFlow().first()!!

        // An empty item list falls back to the first item of NavigationBarModel.DEFAULT.
        val feedType =
            firstNavModel.items.firstOrNull()
                ?: NavigationBarModel.DEFAULT.items.first()

        // The when is exhaustive over FeedType, so a new feed type needs a route here. For
        // example, VIDEO_FEED starts at "watch".
        val startDest = when (feedType) {
            FeedType.ARTICLE_FEED   -> "read-route"
            FeedType.VIDEO_FEED     -> "watch"
            FeedType.VERTICAL_VIDEO -> "vertical-video?page_url=%7Bpage_url%7D"
            FeedType.PLEX           -> "plex"
            FeedType.STORYTELLER -> "storyteller"
        }
        updateState {
            state.copy(
                isSplashScreenVisible = false,
                status = LoadState.LOADED,
                startDestination = startDest
            )
        }

        analyticsLogger.firebaseAnalyticsStrategy.onEvent(
            AnalyticsEvent(
                name   = "c_app_splash_finished",
                params = mapOf()
            )
        )

        // withContext returns only after every child launched inside it has finished, so this
        // block ends after both fetches.
        withContext(coroutineContext) {
            analyticsLogger.firebaseAnalyticsStrategy.onEvent(
                AnalyticsEvent(
                    name   = "c_app_essential_config_start",
                    params = mapOf()
                )
            )

            // Both fetches start together. The remote-config job is joined first, so its status
            // event is sent without waiting for the essential-config call.
            val rcJob        = launch { remoteConfigRepository.fetch() }
            val beDeferred   = async { fetchEssentialConfigsUseCase() }
            rcJob.join()

            // The success flag is read only after the fetch job has completed.
            val rcSuccess: Boolean = remoteConfigRepository.fetchSucceeded().first()

            analyticsLogger.firebaseAnalyticsStrategy.onEvent(
                AnalyticsEvent(
                    name   = "c_app_essential_rc_finished",
                    params = mapOf("status" to rcSuccess.toString())
                )
            )
            val beResult: DomainResult<Unit> = beDeferred.await()
            val beSuccess = beResult is DomainResult.Success

            analyticsLogger.firebaseAnalyticsStrategy.onEvent(
                AnalyticsEvent(
                    name   = "c_app_essential_be_finished",
                    params = mapOf("status" to beSuccess.toString())
                )
            )
            with(startupSyncController) {
                splashTrace.putAttribute(
                    "status",
                    if (beSuccess) "success" else "failure"
                )
                splashTrace.stop()
                firstSplashTrace?.apply {
                    putAttribute(
                        "status",
                        if (beSuccess) "success" else "failure"
                    )
                    stop()
                    // Milliseconds since startSplashTrace stored startTimeMillis when it started
                    // this trace.
                    val fetchTime = System.currentTimeMillis() - startTimeMillis
                    // Clearing the field means a later run skips this block unless
                    // startSplashTrace sets a new trace.
                    firstSplashTrace = null

                    // onPause sets this flag and onResume clears it, so the event name reflects
                    // the app's visibility when the trace stops.
                    if (isAppInBackground.get()) {
                        analyticsLogger.firebaseAnalyticsStrategy.onEvent(
                            AnalyticsEvent(
                                name   = "c_config_fetch_background",
                                params = mapOf("fetch_time" to fetchTime.toString())
                            )
                        )
                    } else {
                        analyticsLogger.firebaseAnalyticsStrategy.onEvent(
                            AnalyticsEvent(
                                name   = "c_config_fetch_foreground",
                                params = mapOf("fetch_time" to fetchTime.toString())
                            )
                        )
                    }
                }
            }

            // The state update is handed to launchOnMain with the essential-config result.
            // prefetch is then called whatever that result was.
            launchOnMain {
                cacheEssentialConfigurations(beResult, this@checkForInitialConfig)
            }
            contentRepository.prefetch()
        }
    }
}
