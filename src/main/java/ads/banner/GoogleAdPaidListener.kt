/*
 * Converts each paid event into a string map, built by AdInfoMapper from the native config and the
 * reported AdValue, and passes it to onPaid.
 */
package ads.banner

import ads.config3.GoogleNativeConfig
import ads3.AdInfoMapper
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener

internal class GoogleAdPaidListener(
    val onPaid: (Map<String, String>) -> Unit,
    val ad: GoogleNativeConfig,
) : OnPaidEventListener {
    override fun onPaidEvent(it: AdValue) {
        val mapData = AdInfoMapper.adInfoMap(
            ad,
            it
        ) as Map<String, String>
        onPaid(mapData)
    }

}
