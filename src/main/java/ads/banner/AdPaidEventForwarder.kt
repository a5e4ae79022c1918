/*
 * Turns each paid-event value from the ad SDK into a string map built from the banner item and
 * that value, and passes it to onPaid.
 */
package ads.banner

import ads.config3.BannerAd
import ads3.AdInfoMapper
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener

internal class AdPaidEventForwarder(
    private val onPaid: (Map<String, String>) -> Unit, private val adItem: BannerAd
) : OnPaidEventListener {

    override fun onPaidEvent(it: AdValue) {
        val value = AdInfoMapper.adInfoMap(adItem, it) as Map<String, String>
        onPaid(value)
    }

}
