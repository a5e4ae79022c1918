package app.init.config

/**
 * Values handed to the ad SDK at startup, including privacy flags.
 */
data class AppAdSdkInitializationConfig(
    val isDebug: Boolean,
    val appName: String,
    val appPackageName: String,
    val appVersion: String,
    val deviceId: String,
    val doNotSell: Boolean,
    val usPrivacyString: String,
)
