/*
 * Sets up the Amazon ad SDK from the given configs, then invokes the callback once. It registers
 * the app key, installs a fixed list of custom MRAID versions, switches the MRAID policy to
 * CUSTOM, clears the cached versions parameter and applies the debug flag to both testing and
 * logging.
 */
package app.ads.init

import android.content.Context
import app.adsdk.AdSdkInitializationCallback
import app.adsdk.AdSdkInitializerContract
import app.init.config.AmazonInitializationConfig
import app.init.config.AppAdSdkInitializationConfig
import app.init.config.InitializationConfig
import com.amazon.device.ads.AdRegistration
import com.amazon.device.ads.DTBAdRequest
import com.amazon.device.ads.DtbLog
import com.amazon.device.ads.MRAIDPolicy
import org.json.JSONArray
import java.util.Arrays

class AdSdkInitializer(val context: Context) : AdSdkInitializerContract {

    override fun initialize(
        appConfig: AppAdSdkInitializationConfig,
        initConfig: InitializationConfig,
        callback: AdSdkInitializationCallback
    ) {
        // The cast throws ClassCastException if any other kind of InitializationConfig is passed.
        val amazonConfig = initConfig as AmazonInitializationConfig
        AdRegistration.getInstance(amazonConfig.appKey, context)
        // Custom versions: unknown ones are only logged, but still added
        val customVersions = arrayOf<String?>("1.0", "2.0", "3.0")
        // The list is rebuilt from empty on each call, so repeated initialization does not pile up
        // duplicates.
        DTBAdRequest.customVersions = JSONArray()
        val knownVersions = Arrays.asList(*DTBAdRequest.MRAID_VERSIONS)
        for (version in customVersions) {
            if (version == null) {
                DtbLog.error("l", "null custom version supplied")
            } else {
                if (!knownVersions.contains(version)) {
                    DtbLog.warn("l", "custom version \"$version\" is not valid")
                }
                DTBAdRequest.customVersions.put(version)
            }
        }
        DTBAdRequest.versionsParam = null
        DTBAdRequest.versionsParamSet = false
        AdRegistration.mraidPolicy = MRAIDPolicy.CUSTOM
        DTBAdRequest.versionsParam = null
        DTBAdRequest.versionsParamSet = false
        // Debug builds turn on both SDK testing and SDK logging.
        AdRegistration.enableTesting(appConfig.isDebug)
        AdRegistration.enableLogging(appConfig.isDebug)
        callback.invoke()
    }
}
