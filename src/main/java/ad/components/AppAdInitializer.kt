/*
 * Bundles the session, device, consent and SDK-initializer dependencies that the initializeAds
 * extension reads. The class has no body, so constructing it only stores every parameter except
 * nimbusConfig as a public property.
 */
package ad.components

import app.adsdk.AdSdkInitializers
import kotlinx.coroutines.CoroutineScope
import app.device.AppSession
import app.device.DeviceInfo2
import prefs.AppPreferences
import app.sdk.config.AmazonSdkConfiguration
import app.sdk.config.NimbusSdkConfiguration
import privacy.ConsentManager

class AppAdInitializer(
    val scope: CoroutineScope,
    val prefs: AppPreferences,
    val deviceInfoUtil: DeviceInfo2,
    val appInfoUtil: AppSession,
    val adNetworks: AdSdkInitializers,
    val cmp: ConsentManager,
    // Injected but not kept
    nimbusConfig: NimbusSdkConfiguration,
    val remoteConfig: AmazonSdkConfiguration,
)
