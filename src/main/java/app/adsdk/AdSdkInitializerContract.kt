package app.adsdk

import app.init.config.AppAdSdkInitializationConfig
import app.init.config.InitializationConfig

/**
 * What each ad SDK's initializer does for AdSdkInitializers: initialize the SDK with the app's
 * and its own configuration, and apply the user's privacy choices to it. Each calls [callback]
 * when done; an initializer with nothing to do for one of them calls it at once.
 */
interface AdSdkInitializerContract {

    fun initialize(
        appConfig: AppAdSdkInitializationConfig,
        initConfig: InitializationConfig,
        callback: AdSdkInitializationCallback
    ) {
        callback.invoke()
    }

    fun applyPrivacyConfig(
        appConfig: AppAdSdkInitializationConfig,
        initConfig: InitializationConfig,
        callback: AdSdkInitializationCallback
    ) {
        callback.invoke()
    }
}
