/*
 * Shows a web page in a WebView activity that can appear over the lock screen. The page comes from
 * the "navigation_url" intent extra, and the "is_for_native_search" extra chooses a
 * URL-and-padlock toolbar or a title toolbar. The WebView clients pass progress and results to the
 * WebViewModel. The model's WebState LiveData is rendered into the progress bar, the toolbar, the
 * error layout and the retry ribbon. The activity finishes when it is stopped, or when the screen
 * turns off while the device is locked, and can clear the WebView cache when destroyed.
 */
package com.lanvora.toolbar.sdk.features.web.view

import android.app.KeyguardManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ContentLoadingProgressBar
import androidx.lifecycle.ViewModelProvider
import bridge.WebBridge
import com.lanvora.toolbar.sdk.R
import base.BaseActivity
import app.device2.DisplayConfigurer
import app.device2.KeyguardManagerHolder
import javax.inject.Inject
import app.context.EventLogger
import app.state.holder.CacheSessionDataSource
import app.providers3.ViewModelFactory
import app.factory2.WebState
import app.factory2.WebViewModel
import app.content.read.FunctionRefAdapter
import app.factory2.WebAction
import app.web.CloseClickListener
import app.web.PageProgressHandler
import app.web.ResultStateHandler
import app.web.UriLoadHandler
import app.web.FunctionClickListener
import app.web.WebNavigationClient
import app.web.WebProgressClient
import app.web.WebViewEventObserver

class WebViewActivity : BaseActivity() {

    @Inject lateinit var logger: EventLogger

    @Inject lateinit var viewModelFactory: ViewModelFactory

    @Inject lateinit var analytics: WebBridge

    @Inject lateinit var themeUtil: DisplayConfigurer

    @Inject
    lateinit var sessionDataSource: CacheSessionDataSource

    internal lateinit var viewModel: WebViewModel

    internal lateinit var webViewBrowser: WebView
    private lateinit var closeIcon: ImageView
    private lateinit var webViewTitle: TextView
    private lateinit var toolbarUrl: TextView
    private lateinit var toolbarPadlock: ImageView
    private lateinit var progressBar: ContentLoadingProgressBar
    private lateinit var webError: ConstraintLayout

    /**
     * One-shot flag for showing the soft keyboard on a non-native-search page. A forced show
     * clears it. It is set again at the end of renderState once the model stops loading, and again
     * on each new intent.
     */
    private var shouldForceKeyboard = true

    /**
     * Finishes the activity only when the screen turns off and the device or keyguard is locked. A
     * screen-off while unlocked only logs.
     */
    private val screenOffReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                Intent.ACTION_SCREEN_OFF -> {
                    logger.logInfo("SCREEN OFF Broadcast Event Received")
                    // The holder field is declared below but injected before any broadcast can
                    // arrive, because the receiver is registered in onCreate.
                    if (lockScreenActiveCheckerUtil.keyguardManager.isDeviceLocked ||
                        lockScreenActiveCheckerUtil.keyguardManager.isKeyguardLocked
                    ) {
                        // Stop the activity
                        logger.logVerbose("Screen Off Received - Stopping Activity")
                        finish()
                    }
                }
            }
        }
    }

    @Inject lateinit var lockScreenActiveCheckerUtil: KeyguardManagerHolder
    @Inject lateinit var keyguardManager: KeyguardManager

    /**
     * Native search shows the host and padlock and hides the title. A missing extra counts as
     * false, so the title shows.
     */
    private fun updateToolbarVisibility() {
        if (intent?.getBooleanExtra("is_for_native_search", false) == true) {
            toolbarPadlock.visibility = View.VISIBLE
            toolbarUrl.visibility = View.VISIBLE
            webViewTitle.visibility = View.GONE
        } else {
            toolbarPadlock.visibility = View.GONE
            toolbarUrl.visibility = View.GONE
            webViewTitle.visibility = View.VISIBLE
        }
    }

    private fun showRibbon(header: String, description: String, buttonText: String, onClick: () -> Unit) {
        val headers = findViewById<TextView>(R.id.ribbon_header)!!
        val desc = findViewById<TextView>(R.id.ribbon_description)!!
        val button = findViewById<Button>(R.id.ribbon_button)!!

        headers.text = header
        desc.text = description
        button.text = buttonText
        // Each call replaces the button's listener, so only the latest onClick runs, whether it is
        // reload or go back.
        button.setOnClickListener(FunctionClickListener(onClick))
    }

    /**
     * Keeps the error layout and the browser mutually exclusive: one is visible, the other gone.
     */
    private fun showWebError(show: Boolean) {
        webError.visibility = if (show) View.VISIBLE else View.GONE
        webViewBrowser.visibility = if (show) View.GONE else View.VISIBLE
    }

    override fun onBackPressed() {
        // goBack runs only if history still allows it after retryIfIdle. With no history,
        // finishActivity runs instead.
        if (webViewBrowser.canGoBack()) {
            viewModel.retryIfIdle()
            if (webViewBrowser.canGoBack()) webViewBrowser.goBack()
        } else finishActivity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the window can show over the lock screen from the start.
        setShowWhenLocked(true)
        super.onCreate(savedInstanceState)

        themeUtil.registerListener(this)

        // The view model must exist before the WebView clients below are built around it.
        viewModel = ViewModelProvider(this, viewModelFactory)[WebViewModel::class.java]
        setContentView(R.layout.activity_search)

        // The !! makes onCreate throw if activity_search lacks any of these ids.
        webViewBrowser = findViewById(R.id.webView_web_browser)!!
        closeIcon = findViewById(R.id.imageView_web_close)!!
        webViewTitle = findViewById(R.id.textView_web_title)!!
        toolbarUrl = findViewById(R.id.textView_web_url)!!
        toolbarPadlock = findViewById(R.id.imageView_web_padlock)!!
        progressBar = findViewById(R.id.progressBar_web_loading)!!
        webError = findViewById(R.id.layout_web_error)!!

        updateToolbarVisibility()

        closeIcon.setOnClickListener(CloseClickListener(this))

        webViewBrowser.settings.javaScriptEnabled = true
        webViewBrowser.settings.domStorageEnabled = true
        // Turns off content debugging for every WebView in the process, not just this one.
        WebView.setWebContentsDebuggingEnabled(false)

        webViewBrowser.webChromeClient = WebProgressClient(PageProgressHandler(viewModel))
        webViewBrowser.webViewClient =
            WebNavigationClient(
                logger,
                FunctionRefAdapter(1, viewModel),
                { viewModel.dispatch(WebAction.Refresh) },
                ResultStateHandler(viewModel),
                UriLoadHandler(this),
            )

        // With no URL extra, nothing loads here and the WebView stays blank until state or a new
        // intent arrives.
        intent?.getStringExtra("navigation_url")?.let { webViewBrowser.loadUrl(it) }

        // Register for Screen Events
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_SCREEN_OFF)
        // Registered here and unregistered in onDestroy; the two calls must stay paired.
        registerReceiver(screenOffReceiver, filter)

        // Every emitted value is cast to WebState before rendering, so another type would throw.
        viewModel.state.observe(this, WebViewEventObserver { renderState(it as WebState) })
    }

    private fun onOverrideUrl(uri: Uri): Boolean = false

    override fun onDestroy() {
        unregisterReceiver(screenOffReceiver)

        // The cache is cleared only when the preference is true; a missing key counts as false.
        if (sessionDataSource.preferences.getBoolean("auto_clean_webview_cache", false)) {
            webViewBrowser.clearCache(true)
        }

        super.onDestroy()
    }

    private fun WebViewActivity.renderState(state: WebState) {
        when (state) {
            is WebState.PageLoading -> {
                showWebError(false)
                // A progress of 0 is set without animation so a new load resets the bar at once;
                // any other value animates toward it.
                if (state.progress == 0) progressBar.progress = state.progress else progressBar.setProgress(state.progress, true)
                progressBar.show()
                webViewTitle.text = state.title
                toolbarUrl.text = state.host
                // The padlock needs both an HTTPS page and native-search mode. A plain search page
                // never shows it, even on HTTPS.
                if (state.isHttps && intent?.getBooleanExtra("is_for_native_search", false) == true) {
                    toolbarPadlock.visibility = View.VISIBLE
                } else {
                    toolbarPadlock.visibility = View.GONE
                }
            }

            is WebState.ReloadingFromError -> {
                // Same as PageLoading, except the error layout stays visible while the reload is
                // in progress.
                showWebError(true)
                if (state.progress == 0) progressBar.progress = state.progress else progressBar.setProgress(state.progress, true)
                progressBar.show()
                webViewTitle.text = state.title
                toolbarUrl.text = state.host
                if (state.isHttps && intent?.getBooleanExtra("is_for_native_search", false) == true) {
                    toolbarPadlock.visibility = View.VISIBLE
                } else {
                    toolbarPadlock.visibility = View.GONE
                }
            }

            is WebState.PageLoaded -> {
                showWebError(false)
                progressBar.hide()
                webViewTitle.text = state.title
                toolbarUrl.text = state.host
                if (state.isHttps && intent?.getBooleanExtra("is_for_native_search", false) == true) {
                    toolbarPadlock.visibility = View.VISIBLE
                } else {
                    toolbarPadlock.visibility = View.GONE
                }
                // Example: first PageLoaded with isLoading true, flag true, not native search. The
                // keyboard is forced, the flag goes false, and the last line of renderState leaves
                // it false while loading continues.
                if (viewModel.isLoading && shouldForceKeyboard && intent?.getBooleanExtra("is_for_native_search", false) != true) {
                    logger.logDebug("Forcing show keyboard for Search")
                    webViewBrowser.requestFocus()
                    val imm: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
                }
                // Cleared even when no keyboard was shown, so the next PageLoaded cannot force it
                // until the flag is set again.
                shouldForceKeyboard = false
            }

            // Offline case: the ribbon's retry button reloads the current page in the WebView.
            WebState.Empty -> {
                showWebError(true)
                progressBar.hide()
                showRibbon(
                    getString(R.string.ribbon_web_offline_header),
                    getString(R.string.ribbon_web_offline_description),
                    getString(R.string.ribbon_web_retry),
                ) { webViewBrowser.reload() }
            }

            // Error case: the ribbon's button goes through onBackPressed, so it goes back in
            // history or finishes the activity.
            WebState.Initial -> {
                showWebError(true)
                progressBar.hide()
                showRibbon(
                    getString(R.string.ribbon_web_error_header),
                    getString(R.string.ribbon_web_error_description),
                    getString(R.string.ribbon_web_go_back),
                ) { onBackPressed() }
            }
        }

        // Sets the keyboard flag again once loading ends, so the next load that completes can
        // force the keyboard again.
        if (!shouldForceKeyboard && !viewModel.isLoading) shouldForceKeyboard = true
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so updateToolbarVisibility and renderState read the new
        // extras, not the ones from the first launch.
        setIntent(intent)
        updateToolbarVisibility()
        shouldForceKeyboard = true
        // A new intent with no URL keeps the current page and only logs a warning.
        intent?.getStringExtra("navigation_url")?.let {
            webViewBrowser.loadUrl(it)
        } ?: logger.logWarning("WebView page won't be loaded because URL is null")
    }

    override fun onStop() {
        super.onStop()
        // Finishing on every stop means the activity never stays alive in the background,
        // including when another app covers it.
        finish()
    }

    companion object {
        internal const val initialFlag: Int = 0
    }
}
