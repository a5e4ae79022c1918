/*
 * Drives a web page screen through an Orbit container: the initial state is built from saved
 * navigation arguments, and the web view's listener callbacks become analytics events. Callbacks
 * that need the category id run inside launch so they read the container's current state, while
 * the others log straight from the arguments. Views with a category id add path, host, layout and
 * id fields and use content event names instead of page ones. Back handling posts a side effect
 * after its close event is logged.
 */
package app.compose.modifiers

import com.lanvora.content.R
import analytics.AnalyticsEvent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.analytics5.ErrorAnalytics
import app.device.StringResolver
import webview.LoadUrlDelegate
import app.feed.text.UriDecoder
import app.webview.WebViewArgs
import app.webview2.WebViewEventListener
import app.webview2.WebViewListener
import direction.ScrollDirection
import direction.toDirectionString
import kotlinx.coroutines.Job
import java.util.Locale
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.viewmodel.container
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class WebViewViewModel @Inject internal constructor(
    savedStateHandle: SavedStateHandle,
    uriDecoder: UriDecoder,
    internal val analytics: WebViewTracker,
    private val dialogPresenter: ErrorAnalytics,
    private val requestInterceptor: LoadUrlDelegate,
    private val stringResolver: StringResolver,
) : ViewModel(), ContainerHost<WebViewViewState, ModifierBase>,
    WebViewListener,
    WebViewEventListener {
    /**
     * Built once from the saved state handle, so the title, url and flags stay fixed for the life
     * of the view model, and the handlers read them from here.
     */
    internal val args = WebViewArgs(savedStateHandle, uriDecoder)

    /**
     * Null and empty ids both become null, so later code only tests for null: an empty id gives
     * null, while an id of 42 stays 42.
     */
    override val container: Container<WebViewViewState, ModifierBase> = container(
        WebViewViewState(
            title = args.title,
            isDarkTheme = args.isDarkTheme,
            isBackArrowButton = args.isBackArrowButton,
            url = args.url,
            predefinedContentId = args.predefinedContentId.orEmpty().ifEmpty { null }
        )
    )

    // Runs the block as an intent on the state container
    fun launch(block: suspend SimpleSyntax<WebViewViewState, ModifierBase>.() -> Unit): Job =
        intent(registerIdling = true, transformer = block)

    /**
     * Logs a close event and only then posts the side effect, so collectors of side effects
     * receive it after the event has been sent.
     */
    fun onBack(fromNavigationButton: Boolean) = launch {
        val state = state
        val predefinedContentId = state.predefinedContentId
        val title = args.title
        val url = args.url

        // The first matching branch wins, so a navigation-button press overrides the back-arrow
        // flag; BACK_NAVIGATION_BUTTON is sent as back_navigation_button.
        val type = when {
            fromNavigationButton -> WebViewTracker.BackAction.BACK_NAVIGATION_BUTTON
            args.isBackArrowButton -> WebViewTracker.BackAction.BACK
            else -> WebViewTracker.BackAction.CLOSE
        }
        val uri = Uri.parse(url)
        val eventName = if (predefinedContentId != null) "c_content_close" else "c_page_close"
        val source = predefinedContentId?.let { "taboola_vertical" } ?: ""


        val paramsMap = mutableMapOf(
            "screen" to "webview",
            "title" to title,
            "source" to source,
            "type" to type.name.lowercase(Locale.ROOT)
        )
        // Path and host fall back to empty strings when the url lacks them; for example, a string
        // without a scheme has no host.
        predefinedContentId?.let {
            paramsMap.putAll(
                mapOf(
                    "path" to (uri.path ?: ""),
                    "layout_type" to "category",
                    "host" to (uri.host ?: ""),
                    "category_id" to predefinedContentId
                )
            )
        }
        analytics.firebaseAnalyticsStrategy.logEvent(AnalyticsEvent(eventName, paramsMap))
        postSideEffect(DefaultModifierHolder.INSTANCE)
    }

    /**
     * Logs an error event with the screen title and a resolved hint message when called with true;
     * a call with false logs nothing.
     */
    override fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            val title = args.title

            analytics.firebaseAnalyticsStrategy.logEvent(
                AnalyticsEvent(
                    "c_page_error",
                    mapOf(
                        "screen" to title,
                        "message" to stringResolver.getString2(R.string.error_hint_message)
                    )
                )
            )
        }
    }

    /**
     * Logs a fixed event with constant title and message, independent of state and arguments.
     */
    override fun onBackPressed() {
        analytics.firebaseAnalyticsStrategy.logEvent(
            AnalyticsEvent(
                "c_page_loadfinish", mapOf(
                    "screen" to "webview",
                    "title" to "Retry",
                    "message" to "Looks like you\u2019re offline. Please try again soon."
                )
            )
        )
    }

    /**
     * Runs as an intent so the id is read from current state; without an id no scroll event is
     * logged.
     */
    override fun trackScroll(direction: ScrollDirection, length: Float) {
        launch {
            val predefinedContentId = state.predefinedContentId
            val url = args.url
            val title = args.title

            if (predefinedContentId != null) {
                // When the direction has no string form, type and length are left out; otherwise
                // the length goes as its float text, so 12.5f is sent as 12.5.
                val directionParameter =
                    direction.toDirectionString()?.let {
                        mutableMapOf(
                            "type" to it,
                            "length" to length.toString()
                        )
                    }

                val uri = Uri.parse(url)
                val path = uri.path ?: ""
                val host = uri.host ?: ""

                val paramsMap = mutableMapOf(
                    "screen" to "webview",
                    "title" to title,
                    "source" to "taboola_vertical",
                    "path" to path,
                    "layout_type" to "category",
                    "host" to host,
                    "category_id" to predefinedContentId
                )

                directionParameter?.let {
                    paramsMap.putAll(it)
                }

                analytics.firebaseAnalyticsStrategy.logEvent(AnalyticsEvent("c_content_scroll", paramsMap))
            }
        }
    }

    /**
     * Forwards only when both the view and the request are present; if either is null, the call is
     * ignored.
     */
    override fun onShouldOverrideUrl(webView: WebView?, request: WebResourceRequest?) {
        if (request != null && webView != null) {
            requestInterceptor.onRequestIntercepted(webView, request)
        }
    }

    /**
     * Passes the button title and message to error analytics together with the screen title from
     * the arguments.
     */
    override fun onMessage(buttonTitle: String, message: String) {
        val title = args.title
        dialogPresenter.logErrorClick(buttonTitle, message, title)
    }

    override fun onPageLoadFinished() {
        launch {
            val predefinedContentId = state.predefinedContentId
            val title = args.title
            val url = args.url
            val uri = Uri.parse(url)
            // Path is sent for every view, while layout, host and id are added only when a
            // category id exists, under the content view event name.
            val eventName = if (predefinedContentId != null) "c_content_view" else "c_page_loadfinish"
            val source = if (predefinedContentId != null) "taboola_vertical" else ""

            val paramsMap = mutableMapOf(
                "screen" to "webview",
                "title" to title,
                "source" to source,
                "path" to (uri.path ?: "")
            )
            if (predefinedContentId != null) {
                paramsMap.putAll(
                    mapOf(
                        "layout_type" to "category",
                        "host" to (uri.host ?: ""),
                        "category_id" to predefinedContentId
                    )
                )
            }
            analytics.firebaseAnalyticsStrategy.logEvent(AnalyticsEvent(eventName, paramsMap))
        }
    }
}
