package ad.tracker

import ad.components.AdEventTracker
import ad.listeners.AdCallbacks
import ad.tracking.AdTrackingDependency
import ads.config3.AdFormat
import ads.config3.AdRequestInfo
import ads.config3.NimbusAdConfig
import ads.core.AdState
import ads.core.TorroZaPixelTrackerImpl
import ads.holder.VeAdsHolderCache
import ads.mediation.AdMediationProvider
import analytics.AnalyticsEvent
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.analytics3.AnalyticsStrategyHolder
import app.ads.google.AdHolderRegistry
import app.ads.google.AdSlotRegistry
import app.ads.preload2.AdPreloadConfigProvider
import app.device.AndroidDeviceInfo
import app.feed.ads.FeedItem2
import app.feed.ads.NimbusAdItem
import app.feed.model.Identifiable
import app.feed.model.LayoutMode
import app.url.tracking.UrlEventTracker
import briefing.BriefingAdPreloadStrategyModel
import events.FirebaseAnalyticsStrategy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import nimbus.holder.NimbusHolderData
import nimbus.holder.NimbusHolderStateUpdater
import retrofit2.Response
import testsupport.combinedOf
import testsupport.sameThreadFirebase
import torroza.params.TorroZaParams
import torroza.params.TorroZaPixelConfigModel
import tracking.events.UrlEventSender
import tracking.events.UrlEventService
import kotlin.time.Duration

/**
 * The ad tracker the way AdTrackerFactory wires it for a Nimbus feed ad: the real AdEventTracker,
 * the shared holder registries and the real pixel tracker. Fakes only where the build has no
 * implementation: the analytics channels (recording what they are sent), the pixel
 * config (AdPreloadConfigProviderImpl is not built), the mediation source and the HTTP service.
 */
internal class AdTrackerFixture(adUnitId: String, fallbackItems: List<Identifiable> = emptyList()) {
    /** Events sent on the combined channels and on the Firebase channel, in order. */
    val combinedEvents = mutableListOf<AnalyticsEvent>()
    val firebaseEvents = mutableListOf<AnalyticsEvent>()
    /** The pixel URLs the pixel tracker fired. */
    val pixelUrls = mutableListOf<String>()
    /** What reached the caller's callbacks, e.g. "onLoaded {…}". */
    val calls = mutableListOf<String>()

    private val combined = combinedOf(FirebaseAnalyticsStrategy { combinedEvents += it })
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val eventTracker = AdEventTracker(
        combined, FirebaseAnalyticsStrategy { firebaseEvents += it }, combined,
        AndroidDeviceInfo(context),
        AdUnitIdResolver(NimbusHolderStateUpdater.instance, AdSlotRegistry.instance, AdHolderRegistry, VeAdsHolderCache),
    )
    private val pixelTracker = TorroZaPixelTrackerImpl(
        UrlEventTracker(
            UrlEventSender(object : UrlEventService {
                override suspend fun postEvent(str: String): Response<Unit>? {
                    pixelUrls += str
                    return Response.success(Unit)
                }
            }),
            AnalyticsStrategyHolder(sameThreadFirebase(context, context.getSharedPreferences("ad_tracker_test", Context.MODE_PRIVATE))),
        ),
        PixelConfig,
        Mediation,
        CoroutineScope(Dispatchers.Unconfined),
    )
    val factory = AdTrackerFactory(
        eventTracker, NimbusHolderStateUpdater.instance, AdSlotRegistry.instance, AdHolderRegistry, VeAdsHolderCache,
        pixelTracker, AdTrackingDependency(), CoroutineScope(Dispatchers.Unconfined),
    )

    val item = NimbusAdItem(
        "item-$adUnitId", "parent-1", "article_top", adUnitId, 2, AdFormat.MPU, fallbackItems, null,
        "cat-7", LayoutMode.GRID,
    )
    val config = NimbusAdConfig(item.id, adUnitId, "article_top", AdFormat.MPU, null)

    /** What the caller gets from the factory; the given callbacks record what reaches them. */
    fun callbacks(listener: app.events.AppEventListener? = null, extras: Map<String, String>? = null): AdCallbacks =
        factory.createAdTracker(listener, { requestInfo: AdRequestInfo? ->
            AdCallbacks(
                onUrl = { calls += "onUrl $it" },
                onLoaded = { calls += "onLoaded $it" },
                onEvent = { calls += "onEvent $it" },
                onFailed = { calls += "onFailed $it" },
                onClose = { calls += "onClose" },
                onAdImpression = { calls += "onAdImpression state=${state()}" },
                onReward = { calls += "onReward" },
                onDismiss = { calls += "onDismiss" },
            )
        }, item, "home", extras)

    /** Puts the holder the Nimbus component stores when it shows the ad. */
    fun holdAd(state: AdState = AdState.PLACEHOLDER, creativeId: String = "creative-1") {
        NimbusHolderStateUpdater.instance.putIfAbsent(
            config, NimbusHolderData("h-${config.adUnitId}", config, state, 0L, creativeId, null, null, true)
        )
    }

    fun state(): AdState? = NimbusHolderStateUpdater.instance.get(config)?.state

    private object PixelConfig : AdPreloadConfigProvider {
        override fun consentInfo() = TorroZaPixelConfigModel(true, 7, "https://pixel.test/p")
        override fun isAgeRestricted(): Boolean? = null
        override fun hasConsent(): Boolean? = null
        override fun isTrackingAllowed(): Boolean? = null
        override fun consentState(): List<Duration?>? = null
        override fun consentFlow(): BriefingAdPreloadStrategyModel = throw UnsupportedOperationException()
    }

    private object Mediation : AdMediationProvider {
        override fun createRequest(adRequestInfo: AdRequestInfo) =
            TorroZaParams(adRequestInfo.id, adRequestInfo.networkName, adRequestInfo.adUnitId, "MPU", "NIMBUS", "300x250")
        override fun buildHeaders(pixelConfigModel: TorroZaPixelConfigModel, torroZaParams: TorroZaParams) =
            linkedMapOf("pid" to pixelConfigModel.providerId.toString(), "unit" to torroZaParams.adUnitId)
        override suspend fun fetchAd(feedItem2: FeedItem2): String? = null
    }
}
