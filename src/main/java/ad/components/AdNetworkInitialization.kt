package ad.components

import app.adsdk.AdSdkInitializerContract
import app.adsdk.AdSdkInitializers
import app.init.config.AppAdSdkInitializationConfig
import app.init.config.InitializationConfig
import java.util.Optional
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

// The networks' initializers, under the names that initializeAds gives them. Those whose
// initializer is not built (Moloco's, DT's, Mintegral's, Pubmatic's) are any
// contract: their Optional in AdSdkInitializers is empty.
typealias AppLovinInitializer = app.privacy.PrivacySettingsUpdater
internal typealias GoogleSdkInitializer = app.ads2.AdSdkInitializer
typealias LiftoffInitializer = privacy.consent.CcpaConsentUpdater
typealias MetaInitializer = app.ads.privacy.AdPrivacyInitializer
typealias DTInitializer = AdSdkInitializerContract
typealias MintegralInitializer = AdSdkInitializerContract
typealias MolocoInitializer = AdSdkInitializerContract
typealias PubmaticInitializer = AdSdkInitializerContract
typealias AmazonInitializer = app.ads.init.AdSdkInitializer
typealias NimbusInitializer = ads.init.AdSdkInitializer
internal typealias VeInitializer = app.mraid.MraidInitializer

val AdSdkInitializers.applovin: Optional<Any> get() = applovinAdSdkInitializer
val AdSdkInitializers.google: Optional<Any> get() = googleAdSdkInitializer
val AdSdkInitializers.meta: Optional<Any> get() = metaAdSdkInitializer
val AdSdkInitializers.liftoff: Optional<Any> get() = liftoffAdSdkInitializer
val AdSdkInitializers.dt: Optional<Any> get() = dtAdSdkInitializer
val AdSdkInitializers.mintegral: Optional<Any> get() = mintegralAdSdkInitializer
val AdSdkInitializers.moloco: Optional<Any> get() = molocoAdSdkInitializer
val AdSdkInitializers.pubmatic: Optional<Any> get() = pubmaticAdSdkInitializer
val AdSdkInitializers.amazon: Optional<Any> get() = amazonAdSdkInitializer
val AdSdkInitializers.nimbus: Optional<Any> get() = nimbusAdSdkInitializer
val AdSdkInitializers.ve: Optional<Any> get() = veAdSdkInitializer

/**
 * Initializes the network whose initializer this holds (an [I]) through AdSdkInitializers, and
 * returns once the initializer reports it finished, or at once when the network is skipped (no
 * config). An empty Optional is a network that this build does not hold (an optional binding left
 * unbound): there is nothing to initialize, so it is passed over.
 */
suspend inline fun <C : InitializationConfig?, reified I : AdSdkInitializerContract> Optional<Any>.initialize(
    config: C,
    applicationContext: AppAdSdkInitializationConfig,
    name: String,
) {
    if (!isPresent) return
    val initializer = get() as? I
    suspendCancellableCoroutine { continuation ->
        var started = false
        AdSdkInitializers.initialize(initializer, name, config, applicationContext, { started = true }) {
            if (continuation.isActive) continuation.resume(Unit)
        }
        if (!started) continuation.resume(Unit)
    }
}
