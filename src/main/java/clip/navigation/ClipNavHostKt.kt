/*
 * Hosts the clip player screen in Compose and ties its side effects to the composition lifecycle.
 * ClipNavHost builds the ViewModel, remembered and saveable state and a tracking object. It starts
 * effects for player visibility, volume broadcasts and fallback dismissal, then hands everything
 * to ClipNavHostContent under a provider for the tablet wrapper. finishWithDismissAnalytics
 * reports an ad or clip dismissal from the tracking state's event data and then finishes the
 * activity. The other composables wrap helper coroutines or disposables in LaunchedEffect or
 * DisposableEffect, keyed on Unit or on the route.
 */
package clip.navigation

import android.app.Activity
import android.content.IntentFilter
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.torsano.cliprefactoring.presentation.clip.navigation.ClipListRoute
import com.torsano.domain.entities.OpenedReason
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.ui.compose.embedded.StorytellerEmbeddedClipsState
import app.branetra.ClipKey
import app.search.CategoryModel
import audio.focus.StrategyChannelHolder
import app.clip.analytics.ClipTrackingState
import app.logging2.rememberStorytellerComponent
import ui.common.FocusEffectFoTablet
import ui.common.TimeUtils
import ui.common.isTabletWithKeyboard
import clip.navigation.ClipNavHostWrapper
import ui.host.LocalClipNavHostWrapper
import app.storyteller.ads.AdsHolder

/**
 * Calls target when this enters composition and disposable when it leaves. The Unit key means the
 * lambdas passed in the first composition are the ones used, even if later compositions pass new
 * ones.
 */
@Composable
fun UpdateClipPlayerVisibilityEffect(
    target: () -> Unit,
    disposable: () -> Unit,
) {
    DisposableEffect(Unit) {
        target()
        onDispose { disposable() }
    }
}

/**
 * The coroutine starts once per entry into composition. An EmbeddedClipsFallback built in a later
 * recomposition never reaches it.
 */
@Composable
fun DismissPlayerEffect(effect: EmbeddedClipsFallback) {
    LaunchedEffect(Unit) {
        PageLoadCoroutine(effect)
    }
}

@Suppress("LongParameterList", "TooManyFunctions", "LongMethod")
@Composable
fun ClipNavHost(
    collectionId: String,
    clipId: String?,
    category: CategoryModel? = null,
    categoryId: String? = null,
    clipFallback: StorytellerEmbeddedClipsState? = null,
    openedReason: OpenedReason,
    onClipsVisibilityChanged: (Boolean) -> Unit = {},
    onAppClosed: (Boolean) -> Unit = {},
    isStoryViewerVisible: Boolean = false,
    theme: UiTheme.Theme? = null,
    isDarkTheme: Boolean,
    showStorytellerBranding: Boolean,
    customEvents: HashMap<String, Any?>,
) {
    // Requires the composition's context to be an Activity; the cast throws otherwise.
    val currentActivity = LocalContext.current as Activity
    val navController = rememberNavController()
    val sdkComponent = rememberStorytellerComponent { it }
    // Keying on the activity's hash code gives each activity instance its own entry in the store
    // instead of the default per-class key.
    val clipsViewModel: ClipListViewModel = viewModel(
        key = currentActivity.hashCode().toString(),
        factory = StorytellerViewModelFactory(sdkComponent)
    )
    // A null clipId becomes an empty string, because the route needs a non-null id.
    val startRoute = ClipListRoute(collectionId, clipId.orEmpty(), null)
    val playbackFragment = remember { ItemListHolder() }
    val isTablet = isTabletWithKeyboard()
    val state = remember { mutableStateOf<ClipAnalyticsData?>(null) }
    val clipNavHostWrapper = remember(isTablet) {
        if (isTablet) {
            ClipNavHostWrapper(FrameLayout(currentActivity))
        } else null
    }

    val fullScreenState = remember { mutableStateOf(false) }
    val categoryStateProvider = remember { androidx.compose.ui.focus.FocusRequester() }

    // InitialCategoryProvider acts as the init lambda, so its value is computed on first
    // composition and restored after recreation instead of being recomputed.
    val clipIdUpdater = rememberSaveable(init = InitialCategoryProvider(clipFallback, categoryId))
    // Seeded from clipId only on first composition; after recreation the saved value wins over the
    // argument.
    val initialPosition = rememberSaveable { mutableStateOf(clipId) }
    // Built without keys, so the customEvents map and analytics managers from the first
    // composition stay in use for the life of this composition.
    val analyticsEventTracker =
        remember { ClipTrackingState(clipsViewModel.clipAnalytics, clipsViewModel.clipAdsAnalytics, customEvents) }
    val clipStateUpdater = remember { StrategyChannelHolder() }

    FocusEffectFoTablet(categoryStateProvider)
    // The opened and closed player-screen calls bracket the time ClipNavHost is in composition.
    UpdateClipPlayerVisibilityEffect(
        clipsViewModel.playerScreenTracker::onPlayerScreenOpened,
        { clipsViewModel.onPlayerScreenClosed() }
    )
    // The effect is composed only while either flag is true. When both read false on a later
    // composition, it leaves and its dispose step runs.
    if (clipsViewModel.globalMuteState.value || clipsViewModel.respectSilentToggle.value) {
        // The provider's result is cast to AdsHolder, so the receiver gets that concrete type.
        VolumeChangeEffect(sdkComponent.adsHolderProvider.get() as AdsHolder, currentActivity)
    }
    DismissPlayerEffect(EmbeddedClipsFallback(clipFallback, currentActivity, analyticsEventTracker))
    // Runs once. With a null fallback nothing is registered.
    LaunchedEffect(Unit) {
        clipFallback?.setClipStateHolder(clipStateUpdater)
    }
    CompositionLocalProvider(LocalClipNavHostWrapper provides clipNavHostWrapper) {
        ClipNavHostContent(
            isTablet = isTablet,
            navController = navController,
            startRoute = startRoute,
            fullScreenState = fullScreenState,
            focusRequester = categoryStateProvider,
            clipNavHostWrapper = clipNavHostWrapper,
            activity = currentActivity,
            clipsViewModel = clipsViewModel,
            category = category,
            clipFallback = clipFallback,
            openedReason = openedReason,
            isVisible = isStoryViewerVisible,
            theme = theme,
            isDarkTheme = isDarkTheme,
            showHeader = showStorytellerBranding,
            analyticsTracker = analyticsEventTracker,
            clipStateUpdater = clipStateUpdater,
            onClipsVisibilityChanged = onClipsVisibilityChanged,
            onAppClosed = onAppClosed,
            state = state,
            initialPosition = initialPosition,
            playbackFragment = playbackFragment,
            clipIdUpdater = clipIdUpdater,
        )
    }
}

/**
 * Keyed on volumeController, so a different controller disposes the old receiver and registers a
 * new one.
 */
@Composable
private fun VolumeChangeEffect(volumeController: AdsHolder, activity: Activity) {
    DisposableEffect(volumeController) {
        val receiver = VolumeChangeReceiver(volumeController)
        // Listens for the system volume-change broadcast on the activity's context.
        activity.registerReceiver(receiver, IntentFilter("android.media.VOLUME_CHANGED_ACTION"))
        // The returned result is what Compose runs on dispose, so the receiver stays registered
        // only while this effect is composed.
        ReceiverUnregister(activity, receiver)
    }
}

/**
 * With null eventData nothing is tracked, but the activity still finishes. Ad clips send an opened
 * and then a dismissed ad event. Non-ad clips are reported only when searchInput is null;
 * otherwise no event is sent.
 */
internal fun finishWithDismissAnalytics(activity: Activity, viewState: ClipTrackingState) {
    viewState.run {
        eventData?.run {
            // A null adsState, or a null value from it, falls back to 0f. Only the size of the
            // list below is sent on.
            val timeOffset = adsState?.invoke() as Float? ?: 0f
            val eventReason = viewState.viewState?.invoke() as List<*>? ?: emptyList<Any>()
            if (this.clipModel.isAd) {
                viewState.clipAdsAnalyticsManager.run {
                    // The view passed is the native ad view when present, else the banner ad view.
                    // Duration goes from milliseconds to seconds and is then truncated to a Long.
                    trackOpenedAd(
                        clipModel.lastError,
                        clipModel.adId,
                        clipModel.externalId,
                        clipModel.standardAdMetaData?.nativeAd?.nativeAdView
                            ?: clipModel.standardAdMetaData?.bannerAd?.bannerAdView,
                        TimeUtils.millisecondsToSeconds(clipModel.duration).toLong(),
                        clipModel.primaryAction != null,
                        clipModel.primaryAction?.type?.name,
                        clipModel.primaryAction?.text,
                        clipModel.primaryAction?.url,
                        clipKey.categoryId,
                        clipModel.trackingPixels,
                        searchInput,
                        clipModel.standardAdMetaData?.adFormat,
                        clipModel.standardAdMetaData?.googleAdResponseId,
                        clipModel.pageType,
                        clipKey.type,
                        clipModel.position,
                        clipModel.categories,
                        totalClips,
                        isMuted,
                        clipModel.lastWatchedSecond,
                        context as HashMap<String, Any?>?
                    )
                    // Sent after the opened event, with the list size and time offset worked out
                    // above.
                    trackDismissedAd(
                        closedReason,
                        clipModel.lastError,
                        clipModel.adId,
                        clipModel.externalId,
                        clipModel.primaryAction != null,
                        clipModel.primaryAction?.type?.name,
                        clipModel.primaryAction?.text,
                        clipModel.primaryAction?.url,
                        clipKey.categoryId,
                        searchInput,
                        clipModel.standardAdMetaData?.adFormat,
                        clipModel.standardAdMetaData?.googleAdResponseId,
                        clipModel.pageType,
                        clipKey.type,
                        clipModel.position,
                        clipModel.counter,
                        eventReason.size,
                        clipModel.categories,
                        totalClips,
                        isMuted,
                        clipModel.lastWatchedSecond,
                        timeOffset,
                        context
                    )
                }
            } else if (searchInput == null) {
                // The ads branch is checked first, so an ad clip never reaches this call, whatever
                // searchInput holds.
                viewState.clipAnalyticsManager.onClipDismissed(
                    clipModel,
                    clipModel.position,
                    closedReason,
                    eventReason.size,
                    clipModel.counter,
                    timeOffset,
                    clipKey.categoryId,
                    clipKey.type,
                    totalClips,
                    false, // captions slot: no flag on ClipModel; ClipPriteFenTracker passes false here too
                    isMuted,
                    context as HashMap<String, Any?>?
                )
            }
        }
    }

    // Runs on every path, after any tracking call above.
    activity.finish()
}

/**
 * Keyed on route: a new route cancels the running coroutine and starts one with the current
 * arguments. The same route keeps the arguments captured at launch.
 */
@Composable
fun AnalyticsEffect(
    route: ClipListRoute,
    clipAnalyticsData: ClipAnalyticsData?,
    direction: FeedItemUpdater,
    navCallbacks: ClipListViewModel,
    currentCategory: CategoryModel?,
    clip: ClipKey
) {
    LaunchedEffect(route) {
        AnalyticsEffectCoroutine(
            clipAnalyticsData,
            direction,
            navCallbacks,
            route,
            currentCategory,
            clip)
    }
}

@Composable
fun EmbeddedStateEffect(
    clipsState: StorytellerEmbeddedClipsState?,
    effect: androidx.navigation.NavBackStackEntry,
    category: NavHostController,
    clipReason: ClipKey
) {
    // The sync runs once on entry; on dispose the entry's lifecycle observer is removed.
    DisposableEffect(Unit) {
        // The helper's result is invoked with the DisposableEffectScope as receiver. What it
        // returns is the dispose handler for this effect.
        CategoryDisposableEffect(clipsState, clipReason, effect, category).invoke(this)
    }
}
