package partner

import com.iab.omid.library.taboola.adsession.Partner

/**
 * The app's Open Measurement partner, named once for every ad session it creates.
 */
object PartnerHolder {
    val partner: Partner by lazy { Partner.createPartner("Lanvora", "3.0") }
}
