/*
 * Starts each ad network held in adNetworks, one after another in a fixed order, from one shared
 * AppAdSdkInitializationConfig built from session, device and consent data. Most networks get a
 * singleton config object. DT, Mintegral and Pubmatic get null, Amazon gets a config only when its
 * app id is non-blank, and Nimbus gets a freshly built config. As a suspend extension on
 * AppAdInitializer, it reads that instance's properties and must be called from a coroutine or
 * another suspend function.
 */
package ad.components

import app.init.config.AmazonInitializationConfig
import app.init.config.AppAdSdkInitializationConfig
import app.init.config.ApplovinInitConfig
import app.init.config.GoogleInitConfig
import app.init.config.LiftoffInitConfig
import app.init.config.MetaInitConfig
import app.init.config.MolocoInitConfig
import app.init.config.NimbusInitConfig
import app.init.config.VeInitConfig

suspend fun AppAdInitializer.initializeAds() {
    val appLovinConfig = ApplovinInitConfig.INSTANCE
    // The consent flag is true only when resetConsent() returns exactly true, so both null and
    // false give false. A null from saveConsent() becomes an empty string through orEmpty().
    val applicationInitializationConfig = AppAdSdkInitializationConfig(
        false,
        appInfoUtil.sessionId,
        appInfoUtil.appPackageName,
        appInfoUtil.buildId,
        deviceInfoUtil.deviceId,
        cmp.resetConsent() == true,
        cmp.saveConsent().orEmpty(),
    )
    val metaConfig = MetaInitConfig.INSTANCE
    val googleSdk = GoogleInitConfig.INSTANCE
    val liftoffConfig = LiftoffInitConfig.INSTANCE
    val molocoConfig = MolocoInitConfig.INSTANCE
    // A blank app id leaves Amazon without a config
    val amazonConfig = "YOUR_AMAZON_APP_ID".takeIf { it.isNotBlank() }?.let { AmazonInitializationConfig(it) }
    val nimbusConfig = NimbusInitConfig(0)
    val veConfig = VeInitConfig.INSTANCE

    // Inside apply, applovin, meta and the other receivers resolve as members of adNetworks.
    adNetworks.apply {
        // Each call names its config type and initializer type as explicit type arguments, and the
        // config argument must match that first type.
        applovin.initialize<ApplovinInitConfig, AppLovinInitializer>(
            config = appLovinConfig,
            applicationContext = applicationInitializationConfig,
            name = "Applovin"
        )

        meta.initialize<MetaInitConfig, MetaInitializer>(
            config = metaConfig,
            applicationContext = applicationInitializationConfig,
            name = "Meta"
        )

        liftoff.initialize<LiftoffInitConfig, LiftoffInitializer>(
            config = liftoffConfig,
            applicationContext = applicationInitializationConfig,
            name = "Liftoff"
        )

        // DT, Mintegral and Pubmatic are typed Nothing?, so null is the only config they can
        // receive.
        dt.initialize<Nothing?, DTInitializer>(
            config = null,
            applicationContext = applicationInitializationConfig,
            name = "DT"
        )

        mintegral.initialize<Nothing?, MintegralInitializer>(
            config = null,
            applicationContext = applicationInitializationConfig,
            name = "Mintegral"
        )

        moloco.initialize<MolocoInitConfig, MolocoInitializer>(
            config = molocoConfig,
            applicationContext = applicationInitializationConfig,
            name = "Moloco"
        )

        pubmatic.initialize<Nothing?, PubmaticInitializer>(
            config = null,
            applicationContext = applicationInitializationConfig,
            name = "Pubmatic"
        )

        // The config type is nullable here, so a null amazonConfig from a blank app id is
        // accepted.
        amazon.initialize<AmazonInitializationConfig?, AmazonInitializer>(
            config = amazonConfig,
            applicationContext = applicationInitializationConfig,
            name = "Amazon"
        )

        // Google is initialized after the bidding networks and Amazon, and before Nimbus and VE.
        google.initialize<GoogleInitConfig, GoogleSdkInitializer>(
            config = googleSdk,
            applicationContext = applicationInitializationConfig,
            name = "Google"
        )

        nimbus.initialize<NimbusInitConfig, NimbusInitializer>(
            config = nimbusConfig,
            applicationContext = applicationInitializationConfig,
            name = "Nimbus"
        )

        // VE runs last. Nothing in this function catches exceptions, so if any earlier initialize
        // call throws, none of the calls after it, down to this one, run.
        ve.initialize<VeInitConfig, VeInitializer>(
            config = veConfig,
            applicationContext = applicationInitializationConfig,
            name = "VE"
        )
    }
}
