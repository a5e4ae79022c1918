package app.adsdk

import logging.Logger2 as Logger

/**
 * Told by an ad SDK's initializer when the SDK finished initializing (or applying its privacy
 * settings); logs it and runs [onInitializationFinished].
 */
class AdSdkInitializationCallback(
    private val adSdkName: String,
    private val onInitializationFinished: () -> Unit
) : () -> Unit {

    override fun invoke() {
        Logger.tag("AdSdkInitialization")
        Logger.debug("Initialized $adSdkName")
        onInitializationFinished()
    }
}
