// Stand-in for the IAB Open Measurement SDK's start-up call (omsdk.OmSdk), which no reachable
// registry serves. It keeps only the member the app calls and records that the SDK was activated.
package omsdk

import android.content.Context

object OmSdk {
    /** The partner version given at activation, or null before initOpenMeasurementSdk runs. */
    var partnerVersion: String? = null
        private set

    fun initOpenMeasurementSdk(context: Context, partnerVersion: String) {
        this.partnerVersion = partnerVersion
    }
}
