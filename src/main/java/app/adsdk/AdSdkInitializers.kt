/*
 * Runs one ad SDK's startup through its contract. Each constructor property may be empty. The
 * companion's initialize checks its inputs first and only then hands control to the contract. It
 * passes a callback that carries the SDK name and the finish hook.
 */
package app.adsdk

import app.init.config.AppAdSdkInitializationConfig
import app.init.config.InitializationConfig
import logging.Logger2
import java.util.Optional

class AdSdkInitializers(
    val applovinAdSdkInitializer: Optional<Any>,
    val googleAdSdkInitializer: Optional<Any>,
    val metaAdSdkInitializer: Optional<Any>,
    val liftoffAdSdkInitializer: Optional<Any>,
    val dtAdSdkInitializer: Optional<Any>,
    val mintegralAdSdkInitializer: Optional<Any>,
    val molocoAdSdkInitializer: Optional<Any>,
    val pubmaticAdSdkInitializer: Optional<Any>,
    val amazonAdSdkInitializer: Optional<Any>,
    val nimbusAdSdkInitializer: Optional<Any>,
    val veAdSdkInitializer: Optional<Any>,
) {

    companion object {

        @JvmStatic
        fun initialize(
            adSdkContract: AdSdkInitializerContract?,
            adSdkName: String,
            config: InitializationConfig?,
            appConfig: AppAdSdkInitializationConfig,
            onBeforeInitialization: () -> Unit,
            onInitializationFinished: () -> Unit
        ) {
            // A missing config is an expected skip and is logged at debug level. A missing
            // contract with a config present is logged as an error. Both paths return without
            // calling either hook.
            if (config == null) {
                Logger2.tag("AdSdkInitialization")
                Logger2.debug("Skipping initialization of $adSdkName (not configured)")
                return
            } else if (adSdkContract == null) {
                Logger2.tag("AdSdkInitialization")
                Logger2.error(
                    IllegalStateException("Tried to initialize $adSdkName, but Ad SDK was not provided")
                )
                return
            }

            Logger2.tag("AdSdkInitialization")
            Logger2.debug("Initializing $adSdkName...")
            // Runs before the contract call. onInitializationFinished reaches the contract only
            // wrapped in the callback, so the contract decides when it fires.
            onBeforeInitialization.invoke()
            adSdkContract.initialize(
                appConfig, config,
                AdSdkInitializationCallback(adSdkName, onInitializationFinished)
            )
        }
    }
}
