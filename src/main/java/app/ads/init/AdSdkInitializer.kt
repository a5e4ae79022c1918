package app.ads.init

import android.content.Context
import app.adsdk.AdSdkInitializationCallback
import app.adsdk.AdSdkInitializerContract
import app.init.config.AmazonInitializationConfig
import app.init.config.AppAdSdkInitializationConfig
import app.init.config.InitializationConfig
import com.amazon.device.ads.I_2
import com.amazon.device.ads.V_2
import com.amazon.device.ads.c_2
import com.amazon.device.ads.l_2
import org.json.JSONArray
import java.util.Arrays

class AdSdkInitializer(val context: Context) : AdSdkInitializerContract {

    override fun initialize(
        appConfig: AppAdSdkInitializationConfig,
        initConfig: InitializationConfig,
        callback: AdSdkInitializationCallback
    ) {
        // Throws ClassCastException if given any config other than the Amazon one.
        val amazonConfig = initConfig as AmazonInitializationConfig
        c_2.d(context, amazonConfig.appKey)
        // Custom versions: unknown ones are only logged, but still added
        val customVersions = arrayOf<String?>("1.0", "2.0", "3.0")
        // Each call replaces the version list rather than appending to an earlier one.
        l_2.s = JSONArray()
        val knownVersions = Arrays.asList(*l_2.t)
        for (version in customVersions) {
            // Null entries are logged and dropped; unknown versions are logged but kept.
            if (version == null) {
                I_2.e("l", "null custom version supplied")
            } else {
                if (!knownVersions.contains(version)) {
                    I_2.j("l", "custom version \"$version\" is not valid")
                }
                l_2.s.put(version)
            }
        }
        l_2.r = null
        l_2.q = false
        // The two fields are cleared both before and after the mode switch, so the mode change
        // finds them reset and leaves them reset.
        c_2.g = V_2.CUSTOM
        l_2.r = null
        l_2.q = false
        c_2.b(appConfig.isDebug)
        c_2.c(appConfig.isDebug)
        // The callback runs right away on the calling thread once setup returns.
        callback.invoke()
    }
}
