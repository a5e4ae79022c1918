/*
 * Hosts a full-screen ad as an inflated layout that pairs a WebView with a placeholder image, a
 * loading spinner and a circular countdown. updateMetadata decides whether to load the ad's web
 * page; the WebViewClient callbacks then switch between the loading, fallback and web-page states
 * and record the outcome in hasLoadFailed and currentLoadedUrl. updateContent redraws the timer
 * from the ad's position and duration on each call. clear() destroys the WebView, so it must be
 * the last call made on an instance.
 */
package tv.belsario.tplay.adPlugin

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import tv.belsario.api.session.Ad
import tv.belsario.tplay.R
import tv.belsario.utils.Logger

/**
 * Full view for the ad plugin
 */
open class AdFullView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: View
    private val webView: WebView
    private val fallbackImage: ImageView
    private val loadingProgress: ProgressBar
    private val progressCircular: ProgressBar
    private val countdownTimer: TextView
    /**
     * Together with currentLoadedUrl this records the last main-frame outcome; only the
     * WebViewClient callbacks write both fields, and updateMetadata reads them to skip reloading a
     * page that is already shown.
     */
    private var hasLoadFailed: Boolean = false
    private var currentLoadedUrl: String? = null

    init {
        // Use LayoutInflater to inflate the XML layout
        val inflater = LayoutInflater.from(context)
        // Passing this with attachToRoot true adds the layout to this FrameLayout, so the
        // findViewById lookups below search the inflated tree and throw if an id is missing.
        binding = inflater.inflate(R.layout.vzb_full_ad_view, this, true)

        // Find views from the inflated layout
        webView = binding.findViewById<WebView>(R.id.ad_webview)!!
        fallbackImage = binding.findViewById<ImageView>(R.id.ad_fallback_image)!!
        loadingProgress = binding.findViewById<ProgressBar>(R.id.loading_progress)!!
        progressCircular = binding.findViewById<ProgressBar>(R.id.progress_circular)!!
        countdownTimer = binding.findViewById<TextView>(R.id.countdown_timer)!!

        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )

        loadFallbackImage()
        setupWebView()
    }

    private fun loadFallbackImage() {
        // mutate() gives this view its own drawable state, so the tint and alpha set here do not
        // alter other users of the same placeholder resource.
        val drawable = resources.getDrawable(R.drawable.ad_placeholder)
            .mutate()
        drawable.setTint(resources.getColor(R.color.tmobile_magenta))
        drawable.alpha = 51

        fallbackImage.setImageDrawable(drawable)
    }

    private fun setupWebView() {
        setLayerType(View.LAYER_TYPE_HARDWARE, null)

        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
            // Cached copies of the ad page are used when present, even if stale, and the network
            // is used only when no cached copy exists.
            cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        }

        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                Logger.d("AdFullView", "Loading webpage $url")
                showLoadingState()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                Logger.d("AdFullView", "Web page loaded successfully progress: ${view?.progress}")
                // The WebView is revealed only once loading reports 100; at any lower progress the
                // loading state stays on screen and currentLoadedUrl is left unchanged.
                if (view?.progress == 100){
                    // Mark that the page has loaded successfully
                    hasLoadFailed = false
                    currentLoadedUrl = url
                    showWebView()
                }

            }

            override fun shouldOverrideUrlLoading(
                view: WebView,
                url: String
            ): Boolean {
                // Returning true cancels navigation inside the WebView and opens the URL through
                // an ACTION_VIEW intent instead; only URLs whose text contains this host string
                // keep loading in place.
                if (!url.contains("s3-website-us-east-1.amazonaws.com")) {
                    val intent = android.content.Intent(
                        android.content.Intent.ACTION_VIEW,
                        android.net.Uri.parse(url)
                    )
                    context.startActivity(intent)
                    return true
                }
                return false
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                // Failures of sub-resources such as images or scripts are ignored, so only a
                // main-frame error switches to the fallback image.
                if (request?.isForMainFrame == false) return
                // Mark that the page load has failed
                hasLoadFailed = true
                currentLoadedUrl = null
                showFallbackState()
                Logger.e("AdFullView", "Web page load error: $error")
            }
        }
    }

    private fun showFallbackState() {
        fallbackImage.visibility = View.VISIBLE
        loadingProgress.visibility = View.GONE
        webView.visibility = View.INVISIBLE
    }

    /**
     * The placeholder stays visible behind the spinner, and the WebView is INVISIBLE rather than
     * GONE so it keeps its layout size while loading.
     */
    private fun showLoadingState() {
        fallbackImage.visibility = View.VISIBLE
        loadingProgress.visibility = View.VISIBLE
        webView.visibility = View.INVISIBLE
    }

    private fun showWebView() {
        fallbackImage.visibility = View.GONE
        loadingProgress.visibility = View.GONE
        webView.visibility = View.VISIBLE
    }

    /**
     * After destroy() the WebView cannot load again, so updateMetadata must not be called on this
     * view afterwards.
     */
    fun clear() {
        webView.apply {
            Logger.d("AdFullView", "Clearing WebView data")
            clearHistory()
            clearFormData()
            loadUrl("about:blank")
            settings.javaScriptEnabled = false
            settings.domStorageEnabled = false
            removeAllViews()
            stopLoading()
            destroyDrawingCache()
            destroy()
        }
    }

    fun updateContent(ad: Ad) {
        // Update countdown timer
        val totalDuration = ad.adStatus.duration.toInt() / 1000  // Convert ms to seconds
        val currentPosition = ad.adStatus.position.toInt() / 1000
        val remainingTime = totalDuration - currentPosition

        // Update progress bar with the elapsed time
        progressCircular.max = totalDuration
        progressCircular.progress = currentPosition

        // Show remaining time, counting down
        val minutes = remainingTime / 60
        val seconds = remainingTime % 60

        // Update text size
        countdownTimer.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimension(R.dimen.timer_text_size_minutes)
        )
        // Show remaining time as minutes and seconds
        countdownTimer.text = String.format("Ad\n%d:%02d", minutes, seconds)
    }

    /**
     * Because currentLoadedUrl stays null until a page finishes, repeated calls made while a load
     * is still in progress reload the page; once the same URL has finished loading, later calls
     * skip it unless forceLoad is true.
     */
    fun updateMetadata(ad: AdMetadata, forceLoad: Boolean = false) {
        val adWebPageUrl = ad.fullScreenAdWebPage
        
        // The logic ensures that:
        // 1. New URLs (different from currentLoadedUrl) always load
        // 2. Failed loads can be retried (hasLoadFailed == true)
        // 3. Successfully loaded URLs won't reload unless forceLoad is true
        val shouldLoad = forceLoad || 
            currentLoadedUrl == null || 
            hasLoadFailed || 
            currentLoadedUrl != adWebPageUrl
        
        if (shouldLoad) {
            webView.loadUrl(adWebPageUrl)
            
            Logger.d("AdFullView", "Loading webpage $adWebPageUrl, forceLoad: $forceLoad, previouslyLoaded: ${currentLoadedUrl != null}, hasLoadFailed: $hasLoadFailed")
        } else {
            Logger.d("AdFullView", "Skipping load for $adWebPageUrl - already loaded successfully")
        }
    }

}
