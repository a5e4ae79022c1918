/*
 * Drives an MRAID ad WebView by serving the bundled mraid.js asset the first time a page asks for
 * it, turning navigations into picture events, and reporting load start, finish and failure to the
 * event handler. When a page finishes with no recorded error, it activates the OM SDK if needed
 * and creates and starts an ad session for the WebView. It stores that session and its AdEvents in
 * the shared LifecycleObserverHolder, then fires the loaded and impression events. Two flags carry
 * state between callbacks: mraidRequested is reset on each page start, while hasError, once set by
 * any error callback, stays set for the life of this client.
 */
package app.webview7

import ads.valuation.MraidEventHandler
import app.event2.AppEvent
import app.webbridge.MraidAd
import app.clips.factory.NullChecks
import app.webview5.DefaultCharset
import com.iab.omid.library.taboola.Omid
import com.iab.omid.library.taboola.adsession.AdEvents
import com.iab.omid.library.taboola.adsession.AdSession
import com.iab.omid.library.taboola.adsession.AdSessionContext
import ads.lifecycle.LifecycleObserverHolder
import partner.PartnerHolder
import android.content.Context
import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import java.io.ByteArrayInputStream

class MraidWebViewClient(
    private val context: Context,
    private val onEvent: MraidEventHandler,
    private val omSdkSession: MraidAd,
    private val omidSessionUtil: LifecycleObserverHolder
) : WebViewClient() {

    /**
     * True once mraid.js has been served for the current page; read by onPageFinished to decide
     * whether to send Idle.
     */
    private var mraidRequested: Boolean = false
    /**
     * Set by all three error callbacks and never cleared in this class, so every later
     * onPageFinished on this client skips session setup and the finish event.
     */
    private var hasError: Boolean = false

    override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest?
    ): WebResourceResponse? {
        timber.log.Timber.tag("ExampleMraid")
        timber.log.Timber.d("> Requested: ${request?.url}, method: ${request?.method}")
        timber.log.Timber.tag("ExampleMraid")
        timber.log.Timber.d("> Request headers: ${request?.requestHeaders}")
        // The segment is lowercased, so "MRAID.js" also matches; a null request or URL gives null
        // and falls through to the default load.
        val filename = request?.url?.lastPathSegment?.lowercase()
        if (filename == "mraid.js") {
            if (!mraidRequested) {
                timber.log.Timber.tag("ExampleMraid")
                timber.log.Timber.d("mraid.js file requested - returning mraid.js")
                mraidRequested = true
                // The response body is the app's own asset stream, labelled as JavaScript with the
                // charset from DefaultCharset.
                return WebResourceResponse(
                    "text/javascript",
                    DefaultCharset.defaultCharsetName,
                    context.assets.open("mraid.js")
                )
            } else {
                timber.log.Timber.tag("ExampleMraid")
                timber.log.Timber.d("mraid.js file requested more than once - ignoring")
                // Later requests on the same page get an empty script body, so the asset is
                // delivered only once per page.
                return WebResourceResponse(
                    "text/javascript",
                    DefaultCharset.defaultCharsetName,
                    ByteArrayInputStream("".toByteArray(Charsets.UTF_8))
                )
            }
        }
        // Null lets the WebView fetch every other resource normally.
        return null
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // A null request yields the text "null" as the URL string.
        onEvent(
            AppEvent.MediaEvent.Picture(request?.url.toString())
        )
        // Returning true cancels the navigation, so the WebView stays on the ad page.
        return true
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        timber.log.Timber.tag("ExampleMraid")
        timber.log.Timber.d("WEB VIEW: onPageStarted")
        // Cleared here so that each new page can be served mraid.js again.
        mraidRequested = false
        onEvent(AppEvent.AdLoadStarted(url))
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        if (!hasError) {
            // Activate the OM SDK on first use, then create and start a session for this WebView
            // The first finished page activates the SDK and then creates its session and events
            // once the SDK is active.
            if (!Omid.isActive()) {
                Omid.activate(context)
            }
            // Checked again because activation may leave the SDK inactive, in which case no new
            // session or AdEvents is created.
            if (Omid.isActive()) {
                val partner = PartnerHolder.partner
                NullChecks.checkNotNullIae(view, "WebView is null")
                val adSessionContext = AdSessionContext.createHtmlAdSessionContext(partner, view, null, null)
                if (!Omid.isActive()) {
                    throw IllegalStateException("Method called before OM SDK activation")
                }
                // The configuration is read from the shared holder; this method never sets it.
                val configuration = omidSessionUtil.adSessionConfiguration
                NullChecks.checkNotNullIae(configuration, "AdSessionConfiguration is null")
                val adSession = AdSession.createAdSession(configuration, adSessionContext)
                // Stored in the holder first, because the AdEvents below is built from the
                // holder's copy of the session.
                omidSessionUtil.adSession = adSession
                // Register the WebView as the ad view, detaching it from any other session
                adSession.registerAdView(view)
                adSession.start()
                timber.log.Timber.d("ExampleOmSdk: AdSession created: Session Id: ${omidSessionUtil.adSession?.adSessionId}")
                val createdSession = omidSessionUtil.adSession
                NullChecks.checkNotNullIae(createdSession, "AdSession is null")
                val adEvents = AdEvents.createAdEvents(createdSession!!)
                omidSessionUtil.adEvents = adEvents
            }

            // loaded() is sent before impressionOccurred(), and both go to whatever AdEvents the
            // holder currently has, including one left from an earlier page if no new session was
            // made.
            omidSessionUtil.adEvents?.loaded()
            timber.log.Timber.d("ExampleOmSdk: AdEvent loaded")

            // If the SDK did not become active adEvents may still be null and both event blocks are
            // skipped.
            // The session is started first if it is not; a second impression on the same session throws.
            omidSessionUtil.adEvents?.impressionOccurred()
            timber.log.Timber.d("ExampleOmSdk: AdEvent impressionOccurred")
            timber.log.Timber.d("WEB VIEW: onPageFinished")
            // AdLoadFinished is sent only for pages that finish with no recorded error.
            onEvent(AppEvent.AdLoadFinished(url))
            // Idle is emitted only when the page never requested mraid.js.
            if (!mraidRequested) {
                timber.log.Timber.tag("ExampleMraid")
                timber.log.Timber.d("mRaid: impression send c_ad_view -> mraid.js available -> false")
                onEvent(AppEvent.Idle)
            }
        }
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        // The failure is reported as AdLoadFailed carrying the error code and description.
        hasError = true
        onEvent(
            AppEvent.AdLoadFailed(
                Exception(
                    "Mraid onReceivedError " +
                    "errorCode: ${error?.errorCode}, " +
                    "description: ${error?.description}"
                )
            )
        )
        timber.log.Timber.tag("ExampleMraid")
        timber.log.Timber.d("WEB VIEW: onReceivedError - error on page load")
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        response: WebResourceResponse?
    ) {
        super.onReceivedHttpError(view, request, response)
        // HTTP errors are reported the same way, with the status code, the URL and the string form
        // of the response data stream.
        hasError = true
        onEvent(
            AppEvent.AdLoadFailed(
                Exception(
                    "Mraid onReceivedError " +
                    "status-code: ${response?.statusCode}, " +
                    "url: ${request?.url}, " +
                    "response: ${response?.data}"
                )
            )
        )
        timber.log.Timber.tag("ExampleMraid")
        timber.log.Timber.d("WEB VIEW: onReceivedHttpError - error on page load")
    }

    override fun onReceivedSslError(
        view: WebView?,
        handler: SslErrorHandler?,
        error: SslError?
    ) {
        super.onReceivedSslError(view, handler, error)
        // Unlike the other two error callbacks, this one sends no AdLoadFailed event; it only sets
        // the flag after the default handling.
        hasError = true
        timber.log.Timber.tag("ExampleMraid")
        timber.log.Timber.d("WEB VIEW: onReceivedSslError - error on page load")
    }
}
