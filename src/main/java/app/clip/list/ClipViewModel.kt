/*
 * Holds a clip list screen's state as a StateFlow of ClipListState and coordinates page loading,
 * ad insertion, mute state and view analytics around it. Construction reads the paging config from
 * settings. It subscribes to the loader's holder for this clip source unless there is a feed
 * source or the initial load is skipped. It then either loads the first page or stores the
 * supplied list and schedules ads from the start clip. Ads are requested per clip by insertAdAt
 * and tracked in adRequestedClipIds. Once present in clipAdCache, rebuildClipsWithAds merges them
 * into the list. onCleared hands disposedKeys to cleanupHelper, disposes cached ad views and
 * resets the banner service.
 */
package app.clip.list

import android.media.AudioManager
import android.util.Log
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torsano.domain.entities.ClosedReason
import com.torsano.domain.entities.OpenedReason
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.domain.settings.entities.ClipAdsConfiguration
import java.util.Collections
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.clip.analytics.ClipTrackingState
import activity.StoryConstants
import activity.PlaybackTiming
import activity.StoryPlaybackPolicy
import activity.UserActivityEvents
import app.storyteller.ads.ClipBottomBannerAdService
import app.search.CategoryModel
import app.branetra.BraneTraModel
import app.branetra.ClipKey
import app.branetra.ClipModel
import app.storyteller.ClipIdWriter
import app.storyteller.BraneTraStore
import app.storyteller.UserAttributeCounter
import app.storyteller.ClipViewModelLoader
import app.storyteller.ClipAdsProvider
import app.storyteller.SettingsHolder
import app.settings3.ThemeProvider
import theme2.ThemeResolver
import app.di.RepositoryHolder
import app.stories.pipeline.SettingsRepository
import app.mute.MuteStateCoordinator
import app.mute.FeatureFlag
import app.logging3.LoggingService
import audio.focus.AudioFocusController
import cues.CueTimeline
import ui.common.ClipPrefetchRepository
import ui.common.TimeUtils
import androidx.compose.runtime.mutableIntStateOf

internal class ClipViewModel(
    val startClipId: String,
    private val clipList: BraneTraModel?,
    internal val clipSource: ClipKey,
    internal val feedSource: CategoryModel?,
    theme: UiTheme.Theme?,
    private val skipInitialLoad: Boolean,
    private val openedReason: OpenedReason,
    internal val clipAnalyticsHolder: ClipTrackingState,
    internal val clipRepository: ClipViewModelLoader,
    private val clipLoader: CueTimeline,
    internal val loadingManager: ClipPrefetchRepository,
    internal val cleanupHelper: ClipIdWriter,
    private val settingsHolder: RepositoryHolder,
    internal val adRepository: ClipAdsProvider,
    private val settingsRepository: SettingsHolder,
    private val adSettingsHolder: SettingsHolder,
    themeProvider: ThemeResolver,
    internal val settingsThemeProvider: ThemeProvider,
    private val clipAnalyticsManager: StoryConstants,
    private val clipAdsAnalyticsManager: StoryPlaybackPolicy,
    internal val analyticsTimer: PlaybackTiming,
    private val braneTraStore: BraneTraStore,
    internal val userAttributeCounter: UserAttributeCounter,
    internal val loggingService: LoggingService,
    private val globalMuteStateManager: MuteStateCoordinator,
    private val bannerAdManager: ClipBottomBannerAdService,
    private val clipAudioFocusManager: AudioFocusController,
) : ViewModel() {
    var hasStarted = false

    var closedReason: String? = null

    /**
     * Ids of clips an ad was already requested for. The set is concurrent because requests run on
     * Dispatchers.IO, and insertAdAt relies on add returning false to skip clips already in it.
     */
    val adRequestedClipIds = Collections.newSetFromMap(ConcurrentHashMap<String, Boolean>())

    /** Ads keyed by the id of the clip they follow. */
    internal val clipAdCache = ConcurrentHashMap<String, ClipModel>()

    /** This list's ad session: the id stamped on each ad that it loads (refreshClip). */
    internal val adSequence: String = UUID.randomUUID().toString()
    /**
     * Handed to cleanupHelper.addClipIds and then emptied in onCleared.
     */
    internal val disposedKeys = mutableSetOf<String>()

    /**
     * isLoading starts true only when no list was supplied. The unviewed count and last unviewed
     * index come from the supplied list, giving 0 and -1 when it is null. pagingConfig starts null
     * and is set in init.
     */
    internal val _uiState = MutableStateFlow(
        ClipListState(
            clipKey = clipSource,
            currentClip = null,
            braneTra = clipList,
            isLoading = clipList == null,
            isError = false,
            error = null,
            isRefreshing = false,
            canPaginate = false,
            listState = LoadState.IDLE,
            pagingConfig = null,
            settingsTheme = settingsThemeProvider.getSettingsTheme(),
            theme = theme ?: themeProvider.resolveTheme(),
            closedReason = ClosedReason.NAV_BUTTON_TAPPED,
            customAttributesEventsSize = userAttributeCounter.countCustomAttributes(),
            isMuted = globalMuteStateManager.isMuted(FeatureFlag.CLIPS),
            unViewedClipCount = countPlayableClips(clipList),
            lastUnviewedClipIndex = lastPlayableIndex(clipList),
            openedReason = openedReason,
            lastPageHadUnviewedClips = true,
        ),
    )
    /**
     * Read-only view for the UI; all writes go through _uiState.update.
     */
    val uiState = _uiState.asStateFlow()
    val adStateFlow = bannerAdManager.state
    internal var firstPageToken: String? = startClipId

    /**
     * Compose int state, reset to 0 by reloadClips and incremented once in init when a list was
     * supplied.
     */
    internal val viewCounter = mutableIntStateOf(0)

    /** Page-load flag, true until a page arrives (LoadClipPageCoroutine clears it). */
    internal val loadingState = LoadingState(MutableStateFlow(clipList == null))

    internal class LoadingState(val isLoading: MutableStateFlow<Boolean>)

    /** Set while the list is refreshed; ClipsStateRefresher clears it when it reloads the clips. */
    @JvmField
    var isRefreshing = false

    /** Loads the clips again from the first page (a page count of 0 makes loadClipPage take it). */
    fun reloadClips() {
        viewCounter.intValue = 0
        // loadClipsFrom returns at once when a feed source is set, so for such lists this only
        // resets the counter.
        loadClipsFrom(null)
    }

    /** The first page loaded with no clips; the list screen shows its own empty state, so this only logs. */
    internal fun onEmptyFeed() {
        loggingService.info("Clip feed is empty", "ClipListViewModel")
    }

    init {
        // pagingConfig is set only when clipPagingConfig exists and is enabled; otherwise it stays
        // null. settingsHolder.dependency must be a SettingsRepository for the cast to succeed.
        _uiState.update {
            it.copy(
                pagingConfig =
                    (settingsHolder.dependency as SettingsRepository)
                        .getSettings()
                        .clipPagingConfig
                        ?.takeIf { config -> config.enabled },
            )
        }
        // Each emission from the loader replaces braneTra as a whole.
        if (feedSource == null && !skipInitialLoad) {
            // The collection runs in viewModelScope, so it stops when the view model is cleared.
            clipLoader
                .getOrCreateHolder(clipSource)
                .onEach(BraneTraUpdateCoroutine(this))
                .launchIn(viewModelScope)
        }
        // Without a supplied list, the first page is fetched with a null start id. With one, the
        // list is stored under clipSource, counted once in viewCounter, and ads are scheduled
        // right away because the clips are already in uiState.
        if (clipList == null) {
            loadClipsFrom(null)
        } else {
            braneTraStore.store(clipSource, clipList)
            viewCounter.intValue++
            scheduleAdsFromStart()
        }
        // Keeps isMuted in uiState in step with the global clips mute state for the view model's
        // lifetime.
        globalMuteStateManager
            .muteStateFlow(FeatureFlag.CLIPS)
            .onEach { isMuted -> _uiState.update { it.copy(isMuted = isMuted) } }
            .launchIn(viewModelScope)
    }

    /**
     * Logs a clip-finished event for the current clip. It returns without logging when there is no
     * list or no current clip, or when the current clip is an ad or has an empty id.
     */
    fun reportClipView() {
        val currentState = uiState.value
        val braneTra = currentState.braneTra ?: return
        val clip = currentState.currentClip ?: return

        if (clip.isAd || clip.id.isEmpty()) return

        val position = clip.position

        // Watched duration, including the running segment while playback is active
        val watchedDuration = clip.playbackState?.let { state ->
            val accumulated = if (state.running) {
                // Example: with elapsedTime 4000 and startTime 1500 ms ago while running, the
                // reported completion is 5500f. When not running, only elapsedTime counts.
                System.currentTimeMillis() - state.startTime
            } else 0L
            (state.elapsedTime + accumulated).toFloat()
        } ?: 0f

        // autoPlayOnNext takes the audio decision from shouldMuteClips. extras is cast to HashMap,
        // so clipsById must be a HashMap or null.
        UserActivityEvents.logClipFinished(
            state = clipAnalyticsManager,
            clip = clip,
            position = position,
            index = clip.counter,
            completion = watchedDuration,
            source = clipSource.collection,
            categoryModel = feedSource,
            braneTraType = clipSource.type,
            type = braneTra.total,
            isAutoPlaying = false,
            autoPlayOnNext = shouldMuteClips(),
            extras = clipAnalyticsHolder.clipsById as HashMap<String, Any?>?,
        )
    }

    /**
     * Asks the mute coordinator for the clips decision, given whether the settings theme shows a
     * mute toggle (false without a settings theme) and the current music stream volume.
     * clipAudioFocusManager.audioManager must be an AudioManager.
     */
    fun shouldMuteClips(): Boolean {
        val isMuteToggle =
            _uiState.value.settingsTheme?.isShowMuteToggle ?: false
        return globalMuteStateManager.shouldPlayAudio(
            FeatureFlag.CLIPS,
            isMuteToggle,
            (clipAudioFocusManager.audioManager as AudioManager).getStreamVolume(
                AudioManager.STREAM_MUSIC,
            ),
        )
    }

    /**
     * Rebuilds the list as each non-ad clip followed by its cached ad, if any. Given a clip id, it
     * returns early when no ad is cached for that clip or that ad is already listed; given null,
     * it always rebuilds. Example: clips A, B, C with ads cached for A and C become A, adA, B, C,
     * adC.
     */
    internal fun rebuildClipsWithAds(forClipId: String?) {
        val currentFeed = uiState.value.braneTra ?: return

        val allClips = currentFeed.clips

        if (forClipId != null) {
            val targetAd = clipAdCache[forClipId] ?: return // no ad ready for this clip
            if (allClips.any { it.id == targetAd.id }) return
        }

        // Filter out any ads that might already be in the list from previous runs (safety check)
        val textClips = allClips.filterNot { it.isAd }

        // Interleave the clips with the cached ads
        val finalClips =
            buildList {
                for (clip in textClips) {
                    add(clip) // Add the real clip

                    // Check if an ad exists in the cache for this clip
                    clipAdCache[clip.id]?.let { adModel ->
                        add(adModel) // Add the corresponding ad, if it's ready
                    }
                }
            }

        val updatedFeed =
            currentFeed.copy(
                clips = finalClips.toImmutableList(),
            )

        // Counts are recomputed because inserted ads shift the index of the last unviewed clip.
        _uiState.update {
            it.copy(
                braneTra = updatedFeed,
                unViewedClipCount = countPlayableClips(updatedFeed),
                lastUnviewedClipIndex = lastPlayableIndex(updatedFeed),
            )
        }
    }

    /**
     * Lists backed by a feed source never load pages here. Otherwise the load runs in
     * viewModelScope and is cancelled when the view model is cleared.
     */
    private fun loadClipsFrom(startId: String?) {
        if (feedSource != null) return

        viewModelScope.launch { loadClipPage(this, startId) }
    }

    private suspend fun loadClipPage(scope: CoroutineScope, startId: String?) {
        // Hands the view model to the loadClipPage function that takes it; the scope argument is
        // not used.
        loadClipPage(this@ClipViewModel, startId)
    }

    /**
     * Requests an ad for the first clip from [index] on whose position is due for an ad.
     */
    private fun insertAdAt(index: Int) {
        // Configured ad frequency
        val adsConfig = settingsRepository.settingsRepository.getSettings().adConfig.clipsConfig
        // Only the BetweenClips configuration schedules ads; any other configuration returns here
        // with no request.
        val frequency =
            when (adsConfig) {
                is ClipAdsConfiguration.BetweenClips -> adsConfig.frequency
                else -> null
            } ?: return

        val adConfig = adSettingsHolder.settingsRepository.getSettings().adConfig.clipsConfig
        // initialIndex is read through the second settings holder and passed through
        // TimeUtils.toIntOrZero.
        val initialAdIndex =
            TimeUtils
                .toIntOrZero(
                    when (adConfig) {
                        is ClipAdsConfiguration.BetweenClips -> adConfig.initialIndex
                        else -> null
                    },
                )

        val currentClips = uiState.value.braneTra ?: return
        val nonAdClips = currentClips.clips.filterNot { it.isAd }

        var targetClipIndex = -1

        // A clip's position is its index plus one. Example: with initialAdIndex 3 and frequency 4,
        // ads are due after positions 3, 7, 11 and so on. Clips before index are skipped, and the
        // first due clip with no cached or requested ad is chosen.
        for ((i, clip) in nonAdClips.withIndex()) {
            // The position is taken from the first equal clip in the list
            val clipIndex = nonAdClips.indexOf(clip)
            if (clipIndex < index) continue

            val nextPosition = clipIndex + 1

            // 1. Check if we need an ad for this position
            val isAdDue = nextPosition == initialAdIndex
            val isFrequencyDue =
                nextPosition > initialAdIndex &&
                         (nextPosition - initialAdIndex) % frequency == 0

            // 2. No ad cached or requested yet for this clip
            if (!clipAdCache.containsKey(clip.id) &&
                !adRequestedClipIds.contains(clip.id) &&
                !clip.isAd &&
                (isAdDue || isFrequencyDue)
            ) {
                targetClipIndex = i
                break
            }
        }

        // No due clip from index onward, so nothing is requested.
        if (targetClipIndex == -1) return

        val targetClip = nonAdClips[targetClipIndex]
        // nextClip is null when the target is the last non-ad clip.
        val nextClip = nonAdClips.getOrNull(targetClipIndex + 1)

        // add marks the clip as requested and reports whether it was already marked, so concurrent
        // calls for the same clip launch one request between them. The position passed on is the
        // clip's index among non-ad clips, counted from 0.
        if (!clipAdCache.containsKey(targetClip.id) && adRequestedClipIds.add(targetClip.id)) {
            viewModelScope.launch(Dispatchers.IO) {
                requestBottomBanner(targetClip, targetClipIndex, nextClip = nextClip)
            }
        }
    }

    private suspend fun requestBottomBanner(
        clip: ClipModel,
        position: Int,
        nextClip: ClipModel? = null
    ) {
        // Passes the clip, its non-ad index, this view model and the following clip on to
        // refreshClip.
        refreshClip(clip, position, this, nextClip)
    }

    /**
     * Counts the clips that are neither ads nor pre-selected.
     */
    internal fun countPlayableClips(braneTra: BraneTraModel?): Int {
        if (braneTra == null || braneTra.clips.isEmpty()) return 0

        // Example: [clip, ad, selected clip, clip] counts 2.
        return braneTra.clips.count {
            !it.isAd && !it.isSelected
        }
    }

    companion object {
        /**
         * Finds the index of the very last clip that the user is allowed to see (not an Ad, not
         * pre-selected).
         *
         * If no such clip is found, returns -1.
         */
        internal fun lastPlayableIndex(braneTra: BraneTraModel?): Int {
            braneTra?.clips?.let { clips ->
                for (i in clips.indices.reversed()) {
                    val clip = clips[i]
                    if (!clip.isAd && !clip.isSelected) {
                        return i
                    }
                }
            }
            return -1
        }
    }

    /**
     * Detaches and disposes the views of all cached ads, then empties the cache.
     */
    fun disposeAdViews() {
        val adsInCache = clipAdCache.values
        for (ad in adsInCache) {
            // Each view is detached from its parent before its onDispose runs. Ads without native
            // or banner metadata are skipped.
            ad.standardAdMetaData?.nativeAd?.apply {
                val parent = nativeAdView.parent
                (parent as? ViewGroup)?.removeView(nativeAdView)
                onDispose.invoke()
            }
            ad.standardAdMetaData?.bannerAd?.apply {
                val parent = bannerAdView.parent
                (parent as? ViewGroup)?.removeView(bannerAdView)
                onDispose.invoke()
            }
        }
        // Cleared only after every ad is disposed; until new ads are cached, rebuildClipsWithAds
        // then adds none.
        clipAdCache.clear()
    }

    /**
     * Schedules ads starting at the position of the start clip, or at the first clip if it is
     * not found.
     */
    fun scheduleAdsFromStart() {
        var scheduleFromIndex = 0

        // An empty start id schedules from 0. Otherwise the start clip is matched by id or
        // external id among non-ad clips. With no list loaded yet, nothing is scheduled.
        if (startClipId.isNotEmpty()) {
            val currentState = uiState.value
            val braneTra = currentState.braneTra ?: return
            val clips = braneTra.clips ?: return

            val nonAdClips = clips.filterNot { it.isAd }
            val startClipIndex =
                nonAdClips.indexOfFirst { clip ->
                    clip.id == startClipId || clip.externalId == startClipId
                }
            if (startClipIndex >= 0) scheduleFromIndex = startClipIndex
        }
        insertAdAt(index = scheduleFromIndex)
    }

    /**
     * Order: disposed keys go to cleanupHelper and cached ad views are disposed. Then every banner
     * is disposed, pending loads are cancelled and the banner state is reset to an empty map, all
     * before the ViewModel base cleanup.
     */
    override fun onCleared() {
        cleanupHelper.addClipIds(disposedKeys)
        disposedKeys.clear()
        disposeAdViews()
        with(bannerAdManager) {
            val logger = "ClipBottomBannerAdService"
            if (loggingService.isEnabled) Log.i(logger, "Disposing $logger")
            // Keys are copied with toList first, so the loop walks a snapshot rather than the live
            // map.
            state.value.keys.toList().forEach { disposeBanner(it) }
            loadingClips.values.forEach { it.cancel() }
            loadingClips.clear()
            _state.value = emptyMap()
        }
        super.onCleared()
    }
}
