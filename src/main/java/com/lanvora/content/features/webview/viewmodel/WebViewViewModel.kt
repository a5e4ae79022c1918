/*
 * Drives a web view screen by seeding an Orbit container's state from saved state and navigation
 * arguments, then handling the page, scroll, error and back callbacks that come from the web view
 * client and the screen. Most callbacks forward to the analytics tracker, tagging events with the
 * page title, the URL and the category id held in container state. Callbacks that read that state
 * run inside intent blocks. Resource requests and page starts go to the request interceptor first,
 * and back presses end by posting a navigate-back side effect for the screen to act on.
 */
package com.lanvora.content.features.webview.viewmodel

import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.valsaro.m1.R
import navargs.WebViewArgs
import navigation.Navigator
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.viewmodel.container
import pagestate.PageState
import scroll.ScrollDirection
import utils.RequestInterceptor
import utils.StringResolver
import webview.AnalyticsTracker
import webview.AnalyticsTracker.BackAction
import webview.NavigateBackEffect
import webview.ViewEffect
import webview.ViewState
import webviewevents.WebViewClientListener
import webviewevents.WebViewScreenListener

class WebViewViewModel(
    savedStateHandle: SavedStateHandle,
    args: WebViewArgs,
    private val tracker: AnalyticsTracker,
    private val navigator: Navigator,
    private val interceptor: RequestInterceptor,
    private val stringResolver: StringResolver,
) : ViewModel(), ContainerHost<ViewState, ViewEffect>, WebViewClientListener, WebViewScreenListener {

    /**
     * Title, url and hasBackNavigation are read straight from this object by the tracking calls,
     * rather than from container state.
     */
    private val pageState = PageState(savedStateHandle, args)

    override val container = container<ViewState, ViewEffect>(
        ViewState(
            title = pageState.title,
            url = pageState.url,
            // An empty category id counts as no category
            categoryId = pageState.categoryId?.takeIf { it.isNotEmpty() },
            showToolbar = pageState.showToolbar,
            hasBackNavigation = pageState.hasBackNavigation,
        ),
    )

    override fun onPageLoadFinished() {
        intent {
            // Reading from state gives the normalised value, so an empty id from the arguments is
            // reported as null.
            val categoryId = state.categoryId
            tracker.trackPageLoadFinish(
                title = pageState.title,
                url = pageState.url,
                categoryId = categoryId,
            )
        }
    }

    override fun onOfflineErrorShown() = tracker.trackRetryClick()
    override fun onButtonClicked(buttonTitle: String, message: String) = navigator.onButtonClicked(buttonTitle, message, pageState.title)

    override fun onBack(isBackButton: Boolean) = intent {
        val categoryId = state.categoryId
        // Branch order matters: the back button with hasBackNavigation true still gives
        // BACK_NAVIGATION_BUTTON, and hasBackNavigation picks BACK over CLOSE only for other back
        // events.
        val action = when {
            isBackButton -> BackAction.BACK_NAVIGATION_BUTTON
            pageState.hasBackNavigation -> BackAction.BACK
            else -> BackAction.CLOSE
        }
        tracker.trackCloseClick(
            title = pageState.title,
            url = pageState.url,
            categoryId = categoryId,
            action = action,
        )
        // Posted after tracking in the same intent, so the close event is sent before the screen
        // navigates away.
        postSideEffect(NavigateBackEffect)
    }

    override fun onResourceRequest(view: WebView?, request: WebResourceRequest?) {
        // A call with a null view or null request is dropped without reaching the interceptor.
        if (request != null && view != null) {
            interceptor.interceptRequest(view, request)
        }
    }

    override fun onPageStartedLoad(view: WebView?, url: String?) {
        // The interceptor runs synchronously before the tracking intent, and the tracked URL is
        // the one just started, not pageState.url.
        if (url == null || view == null) return
        interceptor.onPageStarted(view, url)
        intent {
            tracker.trackWebViewContentRequest(
                title = pageState.title,
                url = url,
                categoryId = state.categoryId,
            )
        }
    }

    override fun onShowError(showError: Boolean) {
        // Only a true flag is reported, and the message is the resolved error-frame subtitle
        // string.
        if (showError) {
            tracker.trackPageError(
                screen = pageState.title,
                message = stringResolver.getString(R.string.coreUi_errorFrameSubtitle_label)
            )
        }
    }

    override fun trackScroll(direction: ScrollDirection, distance: Float) = intent {
        tracker.trackScroll(
            url = pageState.url,
            title = pageState.title,
            categoryId = state.categoryId,
            direction = direction,
            distance = distance
        )
    }
}
