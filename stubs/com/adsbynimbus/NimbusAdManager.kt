// Stand-in for the Nimbus ads SDK (com.adsbynimbus), which no reachable registry serves:
// the ad manager. There is no auction server: showAd answers on the main thread with a
// placeholder ad (a grey box with the word "Ad", of the first size the request offers) rendered
// into the view, which reports LOADED, and IMPRESSION once it is on screen; with [fill] off (a
// test's call) showAd, and every other request, ends in a "no bid" error, and nothing is rendered.
package com.adsbynimbus

import android.app.Activity
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.adsbynimbus.openrtb.response.BidResponse
import com.adsbynimbus.render.AdController
import com.adsbynimbus.render.AdEvent
import com.adsbynimbus.request.NimbusRequest
import com.adsbynimbus.request.NimbusResponse
import com.adsbynimbus.request.RequestManager

class NimbusAdManager : RequestManager {

    /** Requests and shows one ad in [viewGroup]. */
    fun showAd(request: NimbusRequest, viewGroup: ViewGroup, listener: Listener) {
        if (fill) render(request, viewGroup, listener) else reportNoBid(request, listener)
    }

    /** Requests and shows an ad in [viewGroup], refreshed every [refreshIntervalSeconds] (the placeholder is not). */
    fun showAd(request: NimbusRequest, refreshIntervalSeconds: Int, viewGroup: ViewGroup, listener: Listener) {
        showAd(request, viewGroup, listener)
    }

    /** Requests and shows a full-screen ad over [activity]. */
    fun showBlockingAd(request: NimbusRequest, activity: Activity, listener: Listener) {
        reportNoBid(request, listener)
    }

    /** Runs the auction for [request]; there is no auction server, so it always ends in a "no bid" error. */
    suspend fun makeRequest(context: android.content.Context, request: NimbusRequest): NimbusResponse =
        throw NimbusError(NimbusError.ErrorType.NO_BID, "No bid for position " + request.position, null)

    /** The placeholder ad, sized as the request's first banner format, its bid typed after that format. */
    private fun render(request: NimbusRequest, viewGroup: ViewGroup, listener: Listener) {
        val format = request.request.imp.firstOrNull()?.banner?.format?.firstOrNull()
        val type = when {
            format == null -> "native"
            format.w == 320 && format.h == 50 -> "banner"
            format.w == format.h -> "dynamic"
            else -> "mpu"
        }
        Handler(Looper.getMainLooper()).post {
            listener.onAdResponse(object : NimbusResponse() {
                override val bid = BidResponse(type, "placeholder-" + request.position)
            })
            val density = viewGroup.resources.displayMetrics.density
            val ad = TextView(viewGroup.context).apply {
                text = "Ad"
                gravity = Gravity.CENTER
                setTextColor(Color.BLACK)
                setBackgroundColor(Color.LTGRAY)
            }
            viewGroup.addView(ad, ViewGroup.LayoutParams(((format?.w ?: 300) * density).toInt(), ((format?.h ?: 250) * density).toInt()))
            val controller = object : AdController() {
                override fun destroy() {
                    viewGroup.removeView(ad)
                    listeners.toList().forEach { it.onAdEvent(AdEvent.DESTROYED) }
                }
            }
            listener.onAdRendered(controller)
            controller.listeners.toList().forEach { it.onAdEvent(AdEvent.LOADED) }
            val impression = { controller.listeners.toList().forEach { it.onAdEvent(AdEvent.IMPRESSION) } }
            if (ad.isAttachedToWindow) {
                impression()
            } else {
                ad.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                        ad.removeOnAttachStateChangeListener(this)
                        impression()
                    }

                    override fun onViewDetachedFromWindow(v: View) {}
                })
            }
        }
    }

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

    companion object {
        /** Whether showAd serves its placeholder ad; a test sets it off for the no-fill path. */
        @JvmStatic
        @Volatile
        var fill = true
    }
}
