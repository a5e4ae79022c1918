package ads.banner

import ads.config3.GoogleNativeConfig
import mapping.AdResponseMapper
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener

/**
 * Forwards paid events for a native config as a map built from the config and the paid value.
 */
class GoogleAdPaidListener(
    val onPaid: (Map<String, String>) -> Unit,
    val ad: GoogleNativeConfig,
) : OnPaidEventListener {
    override fun onPaidEvent(it: AdValue) {
        val mapData = AdResponseMapper.toPaidMap(
            adRequestInfo = ad,
            value = it
        )
        onPaid(mapData)
    }

}
