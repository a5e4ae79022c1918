/*
 * Loads bottom banner ads per clip and publishes each clip's AdState in a flow keyed by clip id.
 * requestBottomBanner loads the current clip's banner, then the next clip's. loadBottomBanner
 * serves a cached banner, skips a clip already loading, or builds a clip-tagged AdContext and asks
 * fetchBannerFromModules, which tries the ad modules one at a time. Loaded banners stay cached
 * until disposeBanner detaches the view, runs its dispose callback and drops the clip's state.
 */
package app.storyteller.ads

import ads2.AdContextSource
import ads2.GamRepositoryProvider
import app.ads.state.AdState
import app.branetra.ClipModel
import app.logging3.LoggingService
import com.torsano.domain.ads.entities.StorytellerAdRequestInfo.ClipsAdRequestInfo
import com.torsano.domain.ads.entities.StorytellerAdRequestInfo.ItemInfo
import com.torsano.domain.ads.ports.AdContext
import com.torsano.domain.entities.ads.StorytellerStandardAd.BannerStandardAd
import android.view.ViewGroup
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.suspendCancellableCoroutine
import ui.common.TimeUtils
import java.util.concurrent.ConcurrentHashMap

class ClipBottomBannerAdService(
    private val adsContextProvider: AdContextSource,
    val loggingService: LoggingService,
    private val modulesProvider: GamRepositoryProvider,
) {
    /**
     * A clip with no entry in this map was never requested, was an ad clip or has been disposed.
     */
    internal val _state = MutableStateFlow<Map<String, AdState>>(emptyMap())
    internal val state: StateFlow<Map<String, AdState>> = _state.asStateFlow()

    // Jobs of in-flight loads, by clip id
    internal val loadingClips = ConcurrentHashMap<String, Job>()

    // Loaded banners, by clip id
    private val bannerCache = ConcurrentHashMap<String, BannerStandardAd>()

    /**
     * Requests the banner for the current clip and, for buffering, the one for the next clip.
     */
    suspend fun requestBottomBanner(
        clip: ClipModel,
        nextClip: ClipModel?,
        placement: String,
        enabled: Boolean,
    ) {
        // Only the current clip gets Disabled; the next clip's entry is left as it was.
        if (!enabled) {
            publishBannerState(clip.id, AdState.Disabled)
            return
        }

        // Don't request banner for ad clips
        if (clip.isAd) {
            // Ad clips get no state entry at all, so collectors see nothing for them rather than
            // Disabled or NoFill.
            loggingService.log("Skipping bottom banner for ad clip ${clip.id}", "ClipBottomBannerAdService")
            return
        }

        // The current clip's load runs to its end before the next clip's starts, since both
        // suspend on this same coroutine.
        loadBottomBanner(clip, placement)

        // Also load next clip's banner for buffering (if not an ad)
        if (nextClip != null && !nextClip.isAd) {
            loadBottomBanner(nextClip, placement)
        }
    }

    suspend fun loadBottomBanner(
        clip: ClipModel,
        placement: String,
    ) {
        val clipId = clip.id

        // Check if already cached
        bannerCache[clipId]?.let { cachedBanner ->
            loggingService.log("Using cached banner for clip $clipId", "ClipBottomBannerAdService")
            publishBannerState(clipId, AdState.Loaded(cachedBanner))
            return
        }

        // Check if already loading
        if (loadingClips.containsKey(clipId)) {
            loggingService.log("Banner already loading for clip $clipId", "ClipBottomBannerAdService")
            return
        }

        // Start loading
        val job = kotlin.coroutines.coroutineContext[Job]
        // With no Job in the calling context nothing is recorded, so a repeat call for the same
        // clip is not held back.
        job?.let { loadingClips[clipId] = it }

        // The cache and in-flight checks sit before the try, so their early returns skip the
        // finally and leave a running load's loadingClips entry in place.
        try {
            publishBannerState(clipId, AdState.Loading)

            val adContext = adsContextProvider.awaitAdContext()
            // Built only when the awaited context and its activity are both non-null. The other
            // fields are copied, two flags are set to fixed values, and setDesignatedEntity
            // attaches the clip id.
            val adContextWithClip =
                adContext
                    ?.activity
                    ?.let { activity ->
                        AdContext(
                            adContext.context,
                            activity,
                            adContext.uiTheme,
                            false,
                            adContext.isMuted,
                            adContext.showMuteButton,
                            adContext.clipsActionButtonFullWidth,
                            adContext.isEmbeddedClips,
                            true,
                        ).also {
                            it.setDesignatedEntity(clipId = clipId)
                        }
                    }

            if (adContextWithClip == null) {
                loggingService.logError(
                    "AdContext is null for bottom banner, clip $clipId",
                    null,
                    "ClipBottomBannerAdService",
                )
                publishBannerState(clipId, AdState.Error())
                return
            }

            val adRequestInfo =
                ClipsAdRequestInfo(
                    collection = placement,
                    nextClipCategories = emptyList(),
                    itemInfo = ItemInfo(clip.categories, clipId),
                    adIndex = TimeUtils.toSeconds(clip.lastWatchedSecond),
                )

            val bannerAd = fetchBannerFromModules(adContextWithClip, adRequestInfo, clipId)

            // Null comes back when there are no modules, or when each module failed or returned no
            // banner; the clip then ends as NoFill.
            if (bannerAd == null) {
                publishBannerState(clipId, AdState.NoFill)
                loggingService.log("No fill for bottom banner, clip $clipId", "ClipBottomBannerAdService")
                return
            }

            // Dispose previous banner if exists
            bannerCache.remove(clipId)?.let { previous ->
                (previous.bannerAdView.parent as? ViewGroup)?.removeView(previous.bannerAdView)
                previous.onDispose.invoke()
                loggingService.log("Disposed previous banner for clip $clipId before loading new one", "ClipBottomBannerAdService")
            }

            // The cache missed at the start, so an older banner exists here only if another load
            // stored one in the meantime. It is detached and disposed above before being replaced.
            bannerCache[clipId] = bannerAd
            publishBannerState(clipId, AdState.Loaded(bannerAd))
            loggingService.log("Bottom banner loaded for clip $clipId", "ClipBottomBannerAdService")
        } finally {
            // Runs on every exit after the checks, including returns, exceptions and cancellation,
            // so the clip can be requested again.
            loadingClips.remove(clipId)
        }
    }

    suspend fun fetchBannerFromModules(
        context: AdContext,
        request: ClipsAdRequestInfo,
        clipId: String,
    ): BannerStandardAd? {
        // A null or empty module list returns null at once, which loadBottomBanner turns into
        // NoFill.
        val modules = modulesProvider.items
        if (modules.isNullOrEmpty()) {
            loggingService.logError(
                "No modules available for bottom banner ad",
                null,
                "ClipBottomBannerAdService",
            )
            return null
        }

        // Try each module until we get a successful ad
        for (module in modules) {
            // Suspends until the module calls one of the two callbacks, both of which resume with
            // a banner or null. A continuation can be resumed only once, so each request must call
            // exactly one callback, once.
            val result =
                suspendCancellableCoroutine<BannerStandardAd?> { continuation ->
                    module.getBottomBannerAd(
                        adContext = context,
                        adRequestInfo = request,
                        onComplete = BannerAdContinuation(continuation),
                        onError = BannerErrorCallback(this, clipId, continuation),
                    )
                }

            // Example: if module A reports an error and module B returns a banner, A gives null,
            // B's banner is returned and any later module is never asked.
            if (result != null) {
                return result
            }
        }

        return null
    }

    fun disposeBanner(clipId: String) {
        // Get and remove the cached banner
        val banner = bannerCache.remove(clipId)

        // Even with no cached banner, the state entry is still removed below, so Loading, NoFill,
        // Error or Disabled entries are cleared too.
        if (banner != null) {
            // Remove the view from its parent container if it has one
            (banner.bannerAdView.parent as? ViewGroup)?.removeView(banner.bannerAdView)

            // Dispose the banner using its dispose callback
            banner.onDispose.invoke()

            loggingService.log("Disposed bottom banner for clip $clipId", "ClipBottomBannerAdService")
        }

        // Remove from state, as one atomic step that collectors of the state flow see.
        _state.update { it - clipId }
    }

    internal fun publishBannerState(
        clipId: String,
        adState: AdState,
    ) {
        // Replaces the whole map, not a mutable one in place, so each update is published. Read
        // and write happen as one atomic step, retried if another update lands in between.
        _state.update { it + (clipId to adState) }
    }

    companion object
}
