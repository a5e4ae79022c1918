/*
 * Keeps a web page's do-not-sell toggle and the stored consent in step. When an intercepted
 * request's decoded URL carries the toggle marker, the matching consent is saved. Each finished
 * page then gets the current setting written into its sessionStorage under 'dns'.
 */
package content.donotsell

import android.webkit.WebResourceRequest
import android.webkit.WebView
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import logging.Logger2 as AppLog
import privacy.ConsentMode
import privacy.ConsentRepository
import privacy.OptOutConsentRepository
import kotlinx.coroutines.CoroutineScope
import web.UrlHelper
import webview.LoadUrlDelegate
import java.net.URI

class DoNotSellRequestInterceptor(
    val scope1: CoroutineScope,
    val optOutConsentRepository: OptOutConsentRepository,
    val consentRepository: ConsentRepository,
    val urlHelper: UrlHelper
) : LoadUrlDelegate {
    override fun onRequestIntercepted(
        webView: WebView,
        request: WebResourceRequest
    ) {
        val url = request.url.toString()
        val decodedUrl = urlHelper.decodeIfEncoded(url)

        // Toggle On saves a voluntary opt-in and Toggle Off saves a CCPA opt-out; a URL with
        // neither marker changes nothing.
        scope1.launch {
            if (decodedUrl.contains("carrier.example/dns&v13=Toggle On")) {
                consentRepository.saveConsent(
                    ConsentMode.OPT_IN_VOLUNTARY,
                    null,
                    0xfbbb8400L
                )
            } else if (decodedUrl.contains("carrier.example/dns&v13=Toggle Off")) {
                consentRepository.saveConsent(
                    ConsentMode.OPT_OUT_CCPA,
                    null,
                    0xfbbb8400L
                )
            }
        }
    }

    override fun onPageFinished(webView: WebView, url: String) {
        val spanish = try {
            // A host starting with "es" selects the Spanish label; a null host or a parse failure
            // falls back to the English one.
            URI(url).host?.startsWith("es") ?: false
        } catch (e: Exception) {
            AppLog.d("DoNotSellRequestInterceptor failed parsing of url's host --> $url with exception: ${e.message}. Falling back to non-spanish variant")
            false
        }
        // runBlocking holds the calling thread until the stored opt-out value has been read.
        // Selling counts as enabled unless that value equals either opt-out value.
        val isSellDataEnabled = runBlocking {
            val optOutConsent = optOutConsentRepository.getOptOutConsent()
            optOutConsent !in listOf(ConsentMode.OPT_OUT_CCPA.value,ConsentMode.OPT_OUT_DEFAULT.value)
        }
        val srcm = if (isSellDataEnabled) {
            if (spanish) {
                "Vender"
            } else {
                "Sell"
            }
        } else {
            "DoNotSell"
        }
        // Example: with selling disabled, LocaldoNotSellSetting becomes "DoNotSell". None of the
        // three labels contains a quote, so the single-quoted JS literal stays intact.
        val js = """window.sessionStorage.setItem('dns', '${
            String.format(
                "{\"Brand\":\"Carrier\",\"LocaldoNotSellSetting\":\"%s\",\"Origin_URL\":\"https://www.carrier.example\",\"Site\":\"Sell_Web\"}"
                , srcm
            )
        }')"""
        webView.evaluateJavascript(js, null)
    }
}
