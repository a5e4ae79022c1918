/*
 * Requests Google Ad Manager ads for Storyteller and reports each result as a StorytellerAd
 * through onComplete, or as a message through onError. The companion keeps one module per key,
 * built through DoubleCheck providers and bound to lazy managers before it is stored. Callers then
 * call init to set ad unit resolvers, template ids and key-value suppliers. getAd and
 * getBottomBannerAd each check the AdContext, resolve an ad unit, build an AdLoader, merge
 * key-value pairs into AdMob network extras and load; loaded ads go to jobs on a Main scope.
 * onUserActivityOccurred finds custom format ads that getAd stored and launches tracking or
 * cleanup work.
 */
package com.torsano.modules.ads

import dagger.Lazy
import dagger.internal.DoubleCheck
import inject.ApplicationContextProvider
import activity.StoryAdAttachJob
import androidx.annotation.Keep
import app.logging4.AndroidLogger
import app.logging4.StorytellerLoggers
import app.player.NativeCustomFormatAdBinder
import app.providers.NoOpLogger
import app.search.SearchEventTracker
import app.events2.EventModule
import app.events2.SharedEventFlow
import app.storyteller.ads2.AdControllerHolder
import app.storyteller.ads2.AdControllerProvider
import app.storyteller.ads2.AdScopeHolder
import app.storyteller.ads2.CustomNativeAdsManager
import app.storyteller.ads2.DismissAdCleanupJob
import app.storyteller.ads2.KeyValuePairProvider
import app.storyteller.ads2.NativeAdClickCoroutine
import app.storyteller.ads2.AdActionFactory.createAction
import app.storyteller.ads2.AdActionFactory.toTrimmedString
import ads.nativead.NativeAdController
import ads.nativead.NativeAdsManagerFactory
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.formats.AdManagerAdViewOptions
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.torsano.Storyteller
import com.torsano.domain.ads.entities.StorytellerAdRequestInfo
import com.torsano.domain.ads.entities.StorytellerCustomNativeTemplateIds
import com.torsano.domain.ads.ports.AdContext
import com.torsano.domain.ads.ports.StorytellerModule
import com.torsano.domain.entities.UserActivity
import com.torsano.domain.entities.ads.StorytellerAd
import com.torsano.remote.ads.StorytellerAdTrackingPixel
import app.ads9.AdLoaderListener
import app.ads9.BannerAdLoadedJob
import app.ads9.BottomBannerAdListener
import app.ads9.BottomBannerAdLoadedJob
import app.ads9.DefaultAdUnitResolver
import app.ads9.DefaultKeyValuePairsSupplier
import app.ads9.DisabledKeyValuePairs
import app.ads9.EmptyKeyValueSupplier
import app.ads9.NativeAdLoadedJob
import preferences.sync.StorytellerModuleFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Ref
import android.content.Context
import android.os.Bundle

@Keep
class StorytellerGamModule(private val applicationContext: Context) :
    StorytellerModule {

    /**
     * Per-request ad unit resolver that getAd consults first; it stays DefaultAdUnitResolver until
     * init replaces it.
     */
    private var adUnit: (StorytellerAdRequestInfo) -> String? = DefaultAdUnitResolver
    /**
     * Fallback ad unit id that getAd uses only when the adUnit resolver returns null.
     */
    private var adUnitId: String? = null
    /**
     * When null, getAd registers an empty custom template id; otherwise adContext.isStory selects
     * stories or clips.
     */
    private var templateIds: StorytellerCustomNativeTemplateIds? = null
    /**
     * When null, or when it returns null, getBottomBannerAd reports an error and loads nothing; no
     * other resolver is tried.
     */
    private var bottomBannerAdUnit: ((StorytellerAdRequestInfo) -> String?)? = null
    private var keyValuePairs: () -> Map<String, String> = DefaultKeyValuePairsSupplier
    /**
     * The getter reads the global tracking flag on every access, so a change to enableAdTracking
     * applies to the next request. When tracking is off, only the client supplier is swapped for
     * DisabledKeyValuePairs; kvpProvider pairs are still merged in the request methods.
     */
    val clientKeyValuePairs: () -> Map<String, String>
        get() {
            return when (Storyteller.eventTrackingOptions.enableAdTracking) {
                true -> keyValuePairs
                else -> DisabledKeyValuePairs
            }
        }
    /**
     * These lateinit fields are set by bind; reading one before bind throws
     * UninitializedPropertyAccessException. The custom manager's customAds map links StorytellerAd
     * ids to raw custom format ads.
     */
    private lateinit var customNativeAdsManagerLazy: Lazy<CustomNativeAdsManager>
    lateinit var bannerAdsManagerLazy: Lazy<SharedEventFlow>
    lateinit var nativeAdsManagerLazy: Lazy<NativeAdController>
    lateinit var kvpProvider: Lazy<KeyValuePairProvider>
    /**
     * SupervisorJob keeps a failure in one loaded-ad job from cancelling the other jobs launched
     * here, and Dispatchers.Main runs those jobs on the UI thread.
     */
    private val scope = CoroutineScope(
        Dispatchers.Main + SupervisorJob()
    )

    @Keep
    companion object {
        const val LONG_PRESS_THRESHOLD = 500
        // This constant and the ones after it up to CREATIVE_TYPE are asset names. getAd reads
        // some of them from each custom format ad through getText or getImage.
        const val ADVERTISER_NAME = "AdvertiserName"
        const val IMAGE = "Image"
        const val CLICK_TYPE = "ClickType"
        const val CLICK_URL = "ClickURL"
        const val PLAY_STORE_ID = "PlayStoreId"
        const val CLICK_CTA = "ClickThroughCTA"
        const val TRACKING_URL = "TrackingURL"
        const val VIDEO_URL = "VideoURL"
        const val CREATIVE_TYPE = "CreativeType"
        // Registry key used when getInstance receives no key or a null key.
        const val DEFAULT_KEY = "default"
        const val DEFAULT_AD_DURATION = 5

        // Readers in getInstance look up entries without locking, which ConcurrentHashMap allows;
        // new entries are added only while the companion lock is held.
        @Volatile
        private var instances: MutableMap<String, StorytellerGamModule> = ConcurrentHashMap()

        @Keep
        fun getInstance(
            applicationContext: Context,
            customInstanceKey: String? = DEFAULT_KEY,
            isAndroidLoggingEnabled: Boolean = true
        ): StorytellerGamModule {
            // The unlocked read is a fast path for keys that already exist. The locked re-check
            // stops two threads racing on a new key from building two modules.
            val key = customInstanceKey ?: DEFAULT_KEY
            return instances[key] ?: synchronized(this) {
                // A null key is looked up and stored under DEFAULT_KEY, so a null-key call shares
                // the default module.
                instances[key] ?: initInstance(
                    applicationContext,
                    key
                )
            }.also {
                // The logger is global and is set on every call, cache hits included, so the last
                // caller's isAndroidLoggingEnabled applies to every instance.
                StorytellerLoggers.logger = when (isAndroidLoggingEnabled) {
                    true -> AndroidLogger()
                    else -> NoOpLogger()
                }
            }
        }

        // Called only under the companion lock from getInstance. Each call builds new providers,
        // so every key gets its own module and its own set of managers.
        private fun initInstance(
            applicationContext: Context,
            customInstanceKey: String
        ): StorytellerGamModule {
            val moduleProvider = DoubleCheck.provider(
                StorytellerModuleFactory(
                    ApplicationContextProvider(applicationContext), 1
                )
            )
            val adScopeProvider = DoubleCheck.provider(AdScopeHolder.provider)
            val adControllerProvider = DoubleCheck.provider(
                AdControllerProvider(
                    adScopeProvider
                )
            )
            val eventFlowProvider = DoubleCheck.provider(EventModule.sharedEventFlowProvider)
            val nativeAdManagerProvider = DoubleCheck.provider(
                NativeAdsManagerFactory.factory
            )
            // The factory result is cast to this class; any other type would throw
            // ClassCastException here.
            val module = moduleProvider.get() as StorytellerGamModule
            // Binding happens before the module goes into the registry, so no reader can get a
            // module whose lateinit fields are unset.
            module.bind(
                DoubleCheck.lazy(adControllerProvider) as Lazy<CustomNativeAdsManager>,
                DoubleCheck.lazy(eventFlowProvider) as Lazy<SharedEventFlow>,
                DoubleCheck.lazy(nativeAdManagerProvider) as Lazy<NativeAdController>,
                DoubleCheck.lazy(AdControllerHolder.provider) as Lazy<KeyValuePairProvider>
            )
            instances[customInstanceKey] = module
            StorytellerLoggers.logger.debug("StorytellerGam instance initialized")
            return module
        }
    }

    /**
     * Initializes the StorytellerGam module with configuration.
     *
     * @param adUnit A function that returns the ad unit ID for each ad request (supports dynamic per-ad targeting).
     * @param templateIds Optional template IDs for custom native ads. If null, an empty template ID is used.
     * @param keyValuePairs A supplier for additional key-value pairs to include in ad requests.
     * @param bottomBannerAdUnit Optional ad unit ID for bottom banner ads.
     */
    fun init(
        adUnit: (StorytellerAdRequestInfo) -> String?,
        templateIds: StorytellerCustomNativeTemplateIds? = null,
        keyValuePairs: () -> Map<String, String> = EmptyKeyValueSupplier,
        bottomBannerAdUnit: ((StorytellerAdRequestInfo) -> String?)? = null
    ) {
        // Every setting is replaced on each call, and omitted arguments fall back to their
        // defaults rather than keeping earlier values. For example, omitting keyValuePairs swaps
        // DefaultKeyValuePairsSupplier for EmptyKeyValueSupplier.
        this.adUnit = adUnit
        this.templateIds = templateIds
        this.keyValuePairs = keyValuePairs
        this.bottomBannerAdUnit = bottomBannerAdUnit
    }

    /**
     * Called once per module from initInstance, before the module is published.
     */
    internal fun bind(
        customNativeAdsManagerLazy: Lazy<CustomNativeAdsManager>,
        bannerAdsManagerLazy: Lazy<SharedEventFlow>,
        nativeAdsManagerLazy: Lazy<NativeAdController>,
        kvpProvider: Lazy<KeyValuePairProvider>
    ) {
        this.customNativeAdsManagerLazy = customNativeAdsManagerLazy
        this.bannerAdsManagerLazy = bannerAdsManagerLazy
        this.nativeAdsManagerLazy = nativeAdsManagerLazy
        this.kvpProvider = kvpProvider
    }

    /**
     * Requests a native, banner or custom format ad for the given request.
     */
    override fun getAd(
        adContext: AdContext,
        adRequestInfo: StorytellerAdRequestInfo,
        onComplete: (StorytellerAd) -> Unit,
        onError: (String) -> Unit
    ) {
        // Checking first avoids a network request for a dead context; onError then runs
        // synchronously on the caller's thread.
        if (!adContext.isActive) {
            StorytellerLoggers.logger.warn("Skipping GAM request because AdContext is no longer active")
            onError("Skipping GAM request because AdContext is no longer active")
            return
        }
        StorytellerLoggers.logger.debug("Requesting Standard ad")
        // The resolver is tried first, then the adUnitId field. If both give null, onError
        // receives "Ad unit id is not set" and no loader is built.
        val adUnitId = adUnit(adRequestInfo) ?: this.adUnitId ?: run {
            StorytellerLoggers.logger.warn("Ad unit id is not set")
            onError("Ad unit id is not set")
            return
        }
        // Custom controls are requested, and the start-muted state follows adContext.isMuted.
        val videoOptions =
            VideoOptions.Builder().setCustomControlsRequested(true).setStartMuted(adContext.isMuted).build()

        val adSize = getAdSize(adContext.context)
        val adOptions = AdManagerAdViewOptions.Builder().build()
        val nativeAdOptions = NativeAdOptions.Builder().setVideoOptions(videoOptions).build()

        // Use custom template ID if provided, otherwise an empty one
        val customTemplateId = templateIds?.let {
            // For example, with isStory true, the stories id is registered and clips is ignored.
            if (adContext.isStory) {
                it.stories
            } else {
                it.clips
            }
        } ?: ""


        StorytellerLoggers.logger.debug("Requesting an ad with template id: $customTemplateId, ad unit id: $adUnitId")
        // These mutable boxes go both to the loaded-ad jobs and to AdLoaderListener, so both sides
        // share the same response id slot.
        val bannerAdResponseId = Ref.ObjectRef<String?>()
        val nativeAdResponseId = Ref.ObjectRef<String?>()
        val module = this
        // One loader registers native, banner and custom format callbacks for a single ad unit, so
        // the callback that fires depends on the format the server returns.
        val adLoader = AdLoader.Builder(applicationContext, adUnitId)
            .forNativeAd { nativeAd ->
                if (!adContext.isActive) {
                    // The context can go inactive while a load is in flight. The ad is destroyed
                    // and neither onComplete nor onError runs, so the caller gets no callback for
                    // this request.
                    StorytellerLoggers.logger.warn("Dropping native ad because AdContext is inactive")
                    nativeAd.destroy()
                    return@forNativeAd
                }
                // Mapping the native ad and calling onComplete are left to NativeAdLoadedJob on
                // the Main scope.
                scope.launch {
                    NativeAdLoadedJob(
                        adContext,
                        nativeAd,
                        nativeAdResponseId,
                        module,
                        adRequestInfo,
                        onComplete
                    ).run()
                }
            }
            .forAdManagerAdView(
                { bannerAdView ->
                    StorytellerLoggers.logger.debug("Banner ad loaded")
                    if (!adContext.isActive) {
                        // Same late inactivity check as the native path; the banner view is
                        // destroyed and no callback runs.
                        StorytellerLoggers.logger.warn("Dropping banner ad because AdContext is inactive")
                        bannerAdView.destroy()
                        return@forAdManagerAdView
                    }
                    scope.launch {
                        BannerAdLoadedJob(
                            adContext,
                            bannerAdView,
                            bannerAdResponseId,
                            module,
                            onComplete,
                            adRequestInfo
                        ).run()
                    }
                }, adSize
            )
            .withAdManagerAdViewOptions(adOptions)
            .forCustomFormatAd(customTemplateId, { ad ->
                StorytellerLoggers.logger.debug("Custom format ad loaded")

                // The custom manager is fetched lazily here, on the first custom format ad.
                val customAdsManager = customNativeAdsManagerLazy.get()

                // The random id becomes both the StorytellerAd id and the customAds key.
                // onUserActivityOccurred later matches it against data.adId.
                val id = UUID.randomUUID().toString()
                // Each asset is read by its companion key and passed through toTrimmedString; the
                // null checks below treat a null result as an absent asset.
                val advertiserName = toTrimmedString(ad.getText(ADVERTISER_NAME))
                val imageUrl = toTrimmedString(ad.getImage(IMAGE)?.uri)
                val videoUrl = toTrimmedString(ad.getText(VIDEO_URL))
                val clickType = toTrimmedString(ad.getText(CLICK_TYPE))
                val clickUrl = toTrimmedString(ad.getText(CLICK_URL))
                val playStoreId = toTrimmedString(ad.getText(PLAY_STORE_ID))
                val clickCta = toTrimmedString(ad.getText(CLICK_CTA))
                val trackingUrl = toTrimmedString(ad.getText(TRACKING_URL))
                val adTrackingPixels = mutableListOf<StorytellerAdTrackingPixel>()
                // A tracking pixel is added only when a tracking URL exists, and it is tied to the
                // OPENED_AD event.
                if (trackingUrl != null) {
                    adTrackingPixels.add(
                        StorytellerAdTrackingPixel(
                            eventType = UserActivity.EventType.OPENED_AD,
                            url = trackingUrl
                        )
                    )
                }
                // An image wins over a video: an ad with both becomes an image ad. An ad with
                // neither maps to null and ends in onError.
                val storytellerAd = when {
                    imageUrl != null -> StorytellerAd.createImageAd(
                        id,
                        advertiserName,
                        adTrackingPixels,
                        image = imageUrl,
                        action = when (clickType) {
                            // A null or empty click type gives an ad with no action; any other
                            // value builds one from the click URL, CTA and Play Store id.
                            null, "" -> null
                            else -> createAction(
                                clickType,
                                clickUrl,
                                clickCta,
                                playStoreId
                            )
                        }
                    )

                    videoUrl != null -> StorytellerAd.createVideoAd(
                        id,
                        advertiserName,
                        adTrackingPixels,
                        video = videoUrl,
                        action = when (clickType) {
                            null, "" -> null
                            else -> createAction(
                                clickType,
                                clickUrl,
                                clickCta,
                                playStoreId
                            )
                        }
                    )

                    else -> null
                }

                when (storytellerAd != null) {
                    true -> {
                        // The raw ad is stored before onComplete so that activity events fired
                        // from inside the callback can already find it by id.
                        customAdsManager.customAds[storytellerAd.id] = ad
                        onComplete(storytellerAd)
                    }

                    else -> onError("Failed to map custom native ad")
                }
            }, { nativeCustomFormatAd, s ->
                StorytellerLoggers.logger.debug("Click events are handled natively $nativeCustomFormatAd $s")
            })
            .withAdListener(
                AdLoaderListener(
                    nativeAdResponseId,
                    bannerAdResponseId,
                    this,
                    onError
                )
            )
            .withNativeAdOptions(nativeAdOptions)
            .build()

        // With Map plus, the right side wins on duplicate keys. For example, client {"a":"1"} plus
        // provider {"a":"2"} sends a=2.
        val keyValuePairs = clientKeyValuePairs() + kvpProvider.get().keyValuePairs(adRequestInfo)
        // Every pair is copied as a string extra into the bundle given to AdMobAdapter.
        val extras = Bundle().apply {
            keyValuePairs.entries.forEach {
                putString(it.key, it.value)
            }
        }
        val request = AdManagerAdRequest.Builder()
            .addNetworkExtrasBundle(AdMobAdapter::class.java, extras).build()
        // Loading is asynchronous; results arrive later through the format callbacks above or
        // through AdLoaderListener.
        adLoader.loadAd(request)
    }

    /**
     * Requests a bottom banner ad (300x50 or 320x50).
     */
    override fun getBottomBannerAd(
        adContext: AdContext,
        adRequestInfo: StorytellerAdRequestInfo,
        onComplete: (StorytellerAd) -> Unit,
        onError: (String) -> Unit
    ) {
        if (!adContext.isActive) {
            StorytellerLoggers.logger.warn("Skipping bottom banner GAM request because AdContext is no longer active")
            onError("Skipping bottom banner GAM request because AdContext is no longer active")
            return
        }
        
        // Unlike getAd, there is no fallback to adUnit or adUnitId.
        val adUnitId = bottomBannerAdUnit?.invoke(adRequestInfo) ?: run {
            StorytellerLoggers.logger.warn("Bottom banner ad unit is not configured")
            onError("Bottom banner ad unit is not configured")
            return
        }

        StorytellerLoggers.logger.debug("Requesting bottom banner ad with ad unit id: $adUnitId")
        // Only the banner slot exists here, because only the banner format is registered.
        val bannerAdResponseId = Ref.ObjectRef<String?>()
        val module = this

        val adLoader = AdLoader.Builder(applicationContext, adUnitId)
            .forAdManagerAdView(
                { bannerAdView ->
                    StorytellerLoggers.logger.debug("Bottom banner ad loaded")
                    // Same late inactivity check as in getAd; the view is destroyed and no
                    // callback runs.
                    if (!adContext.isActive) {
                        StorytellerLoggers.logger.warn("Dropping bottom banner ad because AdContext is inactive")
                        bannerAdView.destroy()
                        return@forAdManagerAdView
                    }
                    scope.launch {
                        BottomBannerAdLoadedJob(
                            adContext,
                            bannerAdView,
                            bannerAdResponseId,
                            module,
                            onComplete,
                            adRequestInfo
                        ).run()
                    }
                }, AdSize(300, 50), AdSize(320, 50)
            )
            .withAdListener(
                BottomBannerAdListener(
                    bannerAdResponseId,
                    this,
                    onError
                )
            )
            .build()

        // Same merge as in getAd: provider pairs override client pairs that share a key.
        val keyValuePairs = clientKeyValuePairs() + kvpProvider.get().keyValuePairs(adRequestInfo)
        val extras = Bundle().apply {
            keyValuePairs.entries.forEach {
                putString(it.key, it.value)
            }
        }
        val request = AdManagerAdRequest.Builder()
            .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
            .build()
        
        adLoader.loadAd(request)
    }

    /**
     * Launches tracking for custom format ads stored by getAd, and launches cleanup after any ad,
     * story or clip dismissal.
     */
    override fun onUserActivityOccurred(
        type: UserActivity.EventType,
        data: UserActivity
    ) {
        // The manager is fetched even without an adId, because the dismissal cleanup below needs
        // it in every case.
        val adsManager = customNativeAdsManagerLazy.get()
        // Events without an adId skip all tracking but still reach the dismissal check.
        data.adId?.let { id ->
            adsManager.run {
                when (type) {
                    UserActivity.EventType.OPENED_AD -> {
                        val adView = data.adView
                        // An unknown id leaves only the run block; the tracking below needs the
                        // raw ad.
                        val ad = customAds[id] ?: return@run
                        if (Storyteller.eventTrackingOptions.enableAdTracking) {
                            // Both launches depend on the global tracking flag; the binder also
                            // needs the view carried by the event.
                            tracker.scope.launch { SearchEventTracker(1, ad)() }
                        }
                        if (adView != null) {
                            if (Storyteller.eventTrackingOptions.enableAdTracking) {
                                tracker.scope.launch(block = NativeCustomFormatAdBinder(ad, adView, null) as suspend CoroutineScope.() -> Unit)
                            }
                        }
                    }

                    // For a known ad, a tapped action button launches click handling only while
                    // tracking is enabled.
                    UserActivity.EventType.AD_ACTION_BUTTON_TAPPED -> customAds[id]?.let { ad ->
                        if (Storyteller.eventTrackingOptions.enableAdTracking) {
                            tracker.scope.launch(block = NativeAdClickCoroutine(ad, null) as suspend CoroutineScope.() -> Unit)
                        }
                    }

                    UserActivity.EventType.FINISHED_AD -> {
                        // A finished ad without a view launches nothing.
                        val adView = data.adView ?: return@run
                        customAds[id]?.let { ad ->
                            if (Storyteller.eventTrackingOptions.enableAdTracking) {
                                tracker.scope.launch(block = StoryAdAttachJob(ad, adView, null) as suspend CoroutineScope.() -> Unit)
                            }
                        }
                    }

                    else -> {}
                }
            }
        }
        // Cleanup runs on appScope whatever the tracking flag or adId is.
        if (type == UserActivity.EventType.DISMISSED_AD ||
            type == UserActivity.EventType.DISMISSED_STORY ||
            type == UserActivity.EventType.DISMISSED_CLIP
        ) {
            adsManager.appScope.launch {
                DismissAdCleanupJob(adsManager).run()
            }
        }
    }

    // Inline adaptive banner whose maximum height is 6/13 of the screen height
    private fun getAdSize(context: Context): AdSize {
        // Example: heightPixels 2340 at density 3.0 gives 780 dp, and 780 × 6/13 = 360 dp of
        // maximum height. toInt truncates any fraction.
        val display = context.resources.displayMetrics
        val density = display.density
        return AdSize.getPortraitInlineAdaptiveBannerAdSize(context, (display.heightPixels / density * (6f / 13)).toInt())
    }

}
