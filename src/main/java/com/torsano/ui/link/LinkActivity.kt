/*
 * Shows one link in an in-app WebView, with back, forward and refresh buttons, a more menu
 * offering share and open-elsewhere, and a close button. The URL comes from the intent's data
 * string, and the StorytellerViewModel is built from that URL and the link router. The view
 * model's messages LiveData decides what the WebView loads, and an EXIT value on its events
 * LiveData finishes the activity. The close button and a back press with no web history post EXIT
 * there instead of finishing directly, and both observers are attached only between onStart and
 * onStop. Colors come from the theme resolved through ThemeProvider. When keyboardHelper is
 * present, the visible buttons are registered with it.
 */
package com.torsano.ui.link

import common.ContentHelper
import theme2.ThemeProvider
import androidx.viewbinding.ViewBindings
import ui.common.BaseActivity
import ui.common.applyEdgeToEdge
import ui.common.applyFont
import ui.common.isTablet
import app.ui.components.ButtonGroupController
import app.ui.components.ButtonItem
import app.ui.components.PaddedView
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.torsano.R
import com.torsano.domain.entities.theme.builders.UiTheme
import androidx.activity.enableEdgeToEdge
import app.storyteller.bindings.LinkActivityBinding
import app.webview4.ColorPack
import app.webview4.ComponentProvider
import app.webview4.DeviceEntry
import app.webview4.LinkData
import app.webview4.LinkWebChromeClient
import app.webview4.LinkWebViewClient
import app.webview4.StorytellerViewModel

internal open class LinkActivity : BaseActivity(R.layout.storyteller_activity) {

    lateinit var binding: LinkActivityBinding

    /**
     * Set by the WebView's file chooser flow and answered once, in activityResultLauncher.
     */
    @JvmField
    internal var fileUploadCallback: ValueCallback<Array<Uri>>? = null

    internal var dialog: AlertDialog? = null

    private lateinit var linkRouter: ComponentProvider

    private val targetUrl: String by lazy { intent.dataString.orEmpty() }

    /**
     * The active web scope LinkWebViewClient keeps inside the WebView: the host of the opened link,
     * lower case without "www.", as the client compares it; null when the link has no host.
     */
    internal val webActions: Lazy<String?> = lazy { Uri.parse(targetUrl).host?.lowercase(java.util.Locale.US)?.removePrefix("www.") }
    /**
     * Registered during field initialization, which meets the rule that activity result callers
     * are registered before the activity starts. FileChooserParams.parseResult gives null when the
     * picker returns nothing, so the WebView still gets an answer. Clearing the callback
     * afterwards keeps a stale callback from being answered a second time.
     */
    internal val activityResultLauncher = registerForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) { result ->
        fileUploadCallback?.onReceiveValue(
            WebChromeClient.FileChooserParams.parseResult(result.resultCode, result.data)
        )
        fileUploadCallback = null
    }

    /**
     * The factory is read on first access and uses linkRouter, so viewModel must not be touched
     * before onCreate assigns linkRouter.
     */
    val viewModel: StorytellerViewModel by viewModels { app.webview4.ViewModelFactoryImpl(linkRouter, targetUrl) }
    /**
     * Lazy, so onStart and onStop pass the same instance to observe and removeObserver; a new
     * lambda each time would never be removed.
     */
    private val primaryObserver by lazy {
        androidx.lifecycle.Observer<LinkData> { link ->
            binding.storytellerWebView.loadUrl(link.url)
        }
    }
    /**
     * Any event other than EXIT is ignored here.
     */
    private val eventObserver by lazy {
        androidx.lifecycle.Observer<DeviceEntry> { event ->
            if (event == DeviceEntry.EXIT) {
                finish()
            }
        }
    }
    private val bottomBarViews by lazy { listOf(binding.storytellerExit, binding.storytellerMore) }

    private val themeConfig by lazy {
        ThemeProvider(this)
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // keyboardHelper gets the first look at every key event; only events it does not consume
        // reach the default dispatch.
        if (keyboardHelper?.handleKeyEvent(event) == true) {
            return true
        }

        return super.dispatchKeyEvent(event)
    }

    /**
     * Recomputed on every read, so each caller sees the current theme. The day or night resource
     * set is picked from theme.isDark, and the theme's primary color is always passed as the
     * fourth value.
     */
    private val themeColors: ColorPack
        get() {
            val theme: UiTheme.Theme = themeConfig.getTheme().resolve(this, themeConfig.uiStyle)
            val isDarkMode = theme.isDark
            val primaryColor = theme.colors.primary

            return if (isDarkMode) {
                ColorPack(
                    ContextCompat.getColor(this, R.color.storyteller_link_foreground_night),
                    ContextCompat.getColor(this, R.color.storyteller_link_secondary_night),
                    ContextCompat.getColor(this, R.color.storyteller_link_surface_night),
                    primaryColor,
                    ContextCompat.getColor(this, R.color.storyteller_link_inactive_night)
                )
            } else {
                ColorPack(
                    ContextCompat.getColor(this, R.color.storyteller_link_foreground_day),
                    ContextCompat.getColor(this, R.color.storyteller_link_secondary_day),
                    ContextCompat.getColor(this, R.color.storyteller_link_surface_day),
                    primaryColor,
                    ContextCompat.getColor(this, R.color.storyteller_link_inactive_day)
                )
            }
        }

    /**
     * Builds fresh ButtonItem wrappers on each read; resetOverlay uses them to take these five
     * views out of keyboardHelper.
     */
    private val toolbarButtons: List<ButtonItem>
        get() = listOf(
            binding.storytellerBack,
            binding.storytellerForward,
            binding.storytellerRefresh,
            binding.storytellerShare,
            binding.storytellerOpenNew
        ).map { ButtonItem(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Dependencies come from the global component before super.onCreate runs.
        val appComponent = ContentHelper.getGlobalComponent()
        datasourceManager = appComponent.pageStoreProvider.get()
        loggingService = appComponent.loggingServiceProvider.get()
        linkRouter = appComponent.feedItemCallbacksHolder.value

        enableEdgeToEdge()

        @Suppress("DEPRECATION")
        overridePendingTransition(R.anim.storyteller__slide_up_out, -1)

        val view = layoutInflater.inflate(R.layout.storyteller_activity, null, false)

        // Looks up a required child view and fails with the missing view's resource name.
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val back = requireChild<ImageView>(R.id.storyteller_back)
        val dissmissArea = requireChild<View>(R.id.storyteller_dissmiss_area)
        val forward = requireChild<ImageView>(R.id.storyteller_forward)
        val topDivider = requireChild<View>(R.id.storyteller_top_divider)
        val close = requireChild<AppCompatImageButton>(R.id.storyteller_exit)
        val root = view as ConstraintLayout
        val progress = requireChild<ProgressBar>(R.id.storyteller_progress)
        val subtitle = requireChild<AppCompatTextView>(R.id.storyteller_subtitle)
        val title = requireChild<AppCompatTextView>(R.id.storyteller_title)
        val webView = requireChild<WebView>(R.id.storyteller_webView)
        val moreMenu = requireChild<AppCompatImageButton>(R.id.storyteller_more)
        val menuContainer = requireChild<LinearLayout>(R.id.storyteller_more_menu)
        val openNew = requireChild<TextView>(R.id.storyteller_open_new)
        val refresh = requireChild<ImageView>(R.id.storyteller_refresh)
        val share = requireChild<TextView>(R.id.storyteller_share)

        // The binding is built by hand from the views found above, in this constructor order.
        binding = LinkActivityBinding(
            root,
            back,
            dissmissArea,
            forward,
            topDivider,
            close,
            progress,
            subtitle,
            title,
            webView,
            moreMenu,
            menuContainer,
            openNew,
            refresh,
            share
        )

        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // With keyboardHelper present, a padded frame is set up, using the tablet drawable on
        // tablets, and edge-to-edge is enabled for the helper.
        keyboardHelper?.also { helper ->
            val paddedView = PaddedView(helper.container.context).apply {
                setBackgroundResource(
                    if (this@LinkActivity.isTablet()) {
                        R.drawable.storyteller__link_frame_tablet
                    } else {
                        R.drawable.storyteller__link_frame
                    }
                )
            }

            helper.paddedView = paddedView
            helper.edgeToEdge = true

            ButtonGroupController.attach(binding.root)
        }

        // Opening the menu also shows the dismiss area, and a tap there closes both again through
        // resetOverlay.
        moreMenu.setOnClickListener {
            binding.storytellerDissmissArea.isVisible = true
            binding.storytellerMoreMenu.isVisible = true
        }

        dissmissArea.setOnClickListener {
            resetOverlay()
        }

        binding.storytellerBack.setOnClickListener {
            // Retinting after each step keeps the arrows dim when that direction has no more
            // history.
            binding.storytellerWebView.goBack()
            updateNavigationButtons()
        }

        binding.storytellerForward.setOnClickListener {
            binding.storytellerWebView.goForward()
            updateNavigationButtons()
        }

        binding.storytellerRefresh.setOnClickListener {
            binding.storytellerWebView.reload()
        }

        binding.storytellerShare.setOnClickListener {
            // Shares the WebView's current URL, which may differ from targetUrl after in-page
            // navigation.
            val sendIntent = Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, binding.storytellerWebView.url)
            startActivity(Intent.createChooser(sendIntent, null))
            resetOverlay()
        }

        binding.storytellerOpenNew.setOnClickListener {
            // Opens the current page in another app only when the WebView has a URL.
            binding.storytellerWebView.url?.let { url ->
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
            resetOverlay()
        }

        close.setOnClickListener {
            // Goes through the view model so eventObserver does the finishing.
            viewModel.events.value = DeviceEntry.EXIT
        }

        keyboardHelper?.also { helper ->
            listOf(close, moreMenu).map { ButtonItem(it) }.forEach { helper.addButton(it) }
        }

        // An intent without a data URI leaves nothing to show, so the activity is closed.
        if (targetUrl.isEmpty()) {
            finish()
        }

        binding.storytellerWebView.apply {
            webChromeClient = LinkWebChromeClient(this@LinkActivity)

            webViewClient = LinkWebViewClient(this@LinkActivity)
            // JavaScript, DOM storage and database storage are turned on for web pages, while file
            // and content URI access are turned off.
            settings.apply {
                javaScriptEnabled = true
                databaseEnabled = true
                domStorageEnabled = true
                useWideViewPort = true
                javaScriptCanOpenWindowsAutomatically = true
                allowFileAccess = false
                allowContentAccess = false
            }
        }

        val theme: UiTheme.Theme = themeConfig.getTheme().resolve(this, themeConfig.uiStyle)

        val colors = themeColors
        binding.storytellerTitle.setTextColor(colors.primary)
        binding.storytellerSubtitle.setTextColor(colors.secondary)
        binding.storytellerShare.setTextColor(colors.primary)
        binding.storytellerOpenNew.setTextColor(colors.primary)
        binding.storytellerTopDivider.setBackgroundColor(colors.background)
        binding.storytellerMoreMenu.setBackgroundColor(colors.background)

        binding.storytellerTitle.applyFont(theme.font)
        binding.storytellerSubtitle.applyFont(theme.font)

        // Starting tints: exit gets the secondary tint and the navigation buttons the primary one,
        // until updateNavigationButtons first recolors back and forward.
        binding.storytellerExit.imageTintList = colors.secondaryTint
        binding.storytellerBack.imageTintList = colors.primaryTint
        binding.storytellerForward.imageTintList = colors.primaryTint
        binding.storytellerRefresh.imageTintList = colors.primaryTint
        binding.storytellerMore.imageTintList = colors.primaryTint

        applyEdgeToEdge(this, binding.root)

        // Reads themeColors again rather than reusing colors, which resolves the theme once more.
        window.statusBarColor = themeColors.background
    }

    override fun onDestroy() {
        // Dismissing here keeps an open dialog from outliving the activity's window.
        if (dialog != null) {
            dialog!!.dismiss()
        }
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Observing with the activity as owner delivers the latest LinkData on start, which loads
        // it into the WebView.
        viewModel.messages.observe(this, primaryObserver)
        viewModel.events.observe(this, eventObserver)
    }

    override fun onStop() {
        super.onStop()
        viewModel.messages.removeObserver(primaryObserver)
        viewModel.events.removeObserver(eventObserver)
    }

    override fun onBackPressed() {
        val webView = binding.storytellerWebView
        // Web history is used first; only when there is none does back close the activity, again
        // through an EXIT event.
        if (webView.canGoBack()) {
            webView.goBack()
            updateNavigationButtons()
        } else {
            viewModel.events.value = DeviceEntry.EXIT
        }
    }

    private fun resetOverlay() {
        binding.storytellerDissmissArea.isVisible = false
        binding.storytellerMoreMenu.isVisible = false

        // Removes the five toolbar buttons from the helper and adds the more button back, so key
        // input returns from the closed menu to the bar.
        keyboardHelper?.also { helper ->
            toolbarButtons.forEach {
                helper.removeItem(it)
            }
        }

        keyboardHelper?.addButton(ButtonItem(binding.storytellerMore))
    }

    /**
     * A direction with history gets the primary tint and one without gets the secondary tint.
     * Example: on the first page back is dim; after moving to a second page and pressing back,
     * back dims again and forward turns primary.
     */
    private fun updateNavigationButtons() {
        val colors = themeColors
        val layout = binding.storytellerWebView
        val backVisible = layout.canGoBack()
        val forwardVisible = layout.canGoForward()

        binding.storytellerForward.imageTintList =
            if (forwardVisible) {
                colors.primaryTint
            } else {
                colors.secondaryTint
            }
        binding.storytellerBack.imageTintList =
            if (backVisible) {
                colors.primaryTint
            } else {
                colors.secondaryTint
            }
    }

    companion object
}
