package ads.lifecycle

import com.iab.omid.library.taboola.adsession.AdEvents
import com.iab.omid.library.taboola.adsession.AdSession
import com.iab.omid.library.taboola.adsession.AdSessionConfiguration
import com.iab.omid.library.taboola.adsession.CreativeType
import com.iab.omid.library.taboola.adsession.ImpressionType
import com.iab.omid.library.taboola.adsession.Owner

/**
 * The Open Measurement session of one MRAID display ad: the web view client creates the session
 * and its events object on the first clean page load; cancel finishes the session when the ad
 * leaves the screen.
 */
class LifecycleObserverHolder {
    /** An HTML display ad whose impression the app reports natively when the ad begins to render. */
    val adSessionConfiguration: AdSessionConfiguration = AdSessionConfiguration.createAdSessionConfiguration(
        CreativeType.HTML_DISPLAY,
        ImpressionType.BEGIN_TO_RENDER,
        Owner.NATIVE,
        Owner.NONE,
        false,
    )
    var adSession: AdSession? = null
    var adEvents: AdEvents? = null

    fun cancel() {
        adSession?.finish()
        adSession = null
        adEvents = null
    }
}
