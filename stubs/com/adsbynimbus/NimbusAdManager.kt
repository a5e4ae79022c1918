// Stand-in for the Nimbus ads SDK (com.adsbynimbus), which no reachable registry serves:
// the ad manager. There is no auction server, so every request ends in a "no bid" error posted
// to the listener on the main thread, and nothing is rendered into the view.
package com.adsbynimbus

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import com.adsbynimbus.render.AdController
import com.adsbynimbus.request.NimbusRequest
import com.adsbynimbus.request.NimbusResponse
import com.adsbynimbus.request.RequestManager

class NimbusAdManager : RequestManager {

    /** Requests and shows one ad in [viewGroup]. */
    fun showAd(request: NimbusRequest, viewGroup: ViewGroup, listener: Listener) {
        reportNoBid(request, listener)
    }

    /** Requests and shows an ad in [viewGroup], refreshed every [refreshIntervalSeconds]. */
    fun showAd(request: NimbusRequest, refreshIntervalSeconds: Int, viewGroup: ViewGroup, listener: Listener) {
        reportNoBid(request, listener)
    }

    /** Requests and shows a full-screen ad over [activity]. */
    fun showBlockingAd(request: NimbusRequest, activity: Activity, listener: Listener) {
        reportNoBid(request, listener)
    }

    /** Runs the auction for [request]; there is no auction server, so it always ends in a "no bid" error. */
    suspend fun makeRequest(context: android.content.Context, request: NimbusRequest): NimbusResponse =
        throw NimbusError(NimbusError.ErrorType.NO_BID, "No bid for position " + request.position, null)

    private fun reportNoBid(request: NimbusRequest, listener: Listener) {
        Handler(Looper.getMainLooper()).post {
            listener.onError(
                NimbusError(NimbusError.ErrorType.NO_BID, "No bid for position " + request.position, null),
            )
        }
    }

    /** Receives the response, the rendered ad, or the error of a showAd call. */
    interface Listener : NimbusResponse.Listener, NimbusError.Listener {
        fun onAdRendered(controller: AdController)
    }
}
