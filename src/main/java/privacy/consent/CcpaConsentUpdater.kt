/*
 * As an ad SDK initializer step, passes the configured CCPA do-not-sell flag to the Vungle SDK,
 * then reports completion.
 */
package privacy.consent

import app.adsdk.AdSdkInitializationCallback
import app.adsdk.AdSdkInitializerContract
import app.init.config.AppAdSdkInitializationConfig
import app.init.config.InitializationConfig
import com.vungle.ads.VunglePrivacySettings

class CcpaConsentUpdater() : AdSdkInitializerContract {
    override fun applyPrivacyConfig(
        adSdkConfig: AppAdSdkInitializationConfig,
        initConfig: InitializationConfig,
        callback: AdSdkInitializationCallback
    ) {
        VunglePrivacySettings.setCCPAStatus(adSdkConfig.doNotSell)
        // The callback runs right after the status is set, so the next step starts with Vungle
        // already configured.
        callback()
    }
}
