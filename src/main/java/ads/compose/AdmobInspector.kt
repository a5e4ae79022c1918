package ads.compose

import com.google.android.gms.ads.MobileAds
import timber.log.Timber

/** Looks over the Google ad SDK's start: logs each of its mediation adapters' state once it is initialized. */
class AdmobInspector {
    fun inspectAll() {
        MobileAds.getInitializationStatus()?.adapterStatusMap?.forEach { (adapter, status) ->
            Timber.tag("GoogleAds").d("Adapter %s: %s (%s)", adapter, status.initializationState, status.description)
        }
    }
}
