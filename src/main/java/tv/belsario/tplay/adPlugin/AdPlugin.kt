/*
 * Tracks whether the playing video carries an ad that has matching metadata in the config, and
 * builds two player-card views for that ad on demand. onActivityAttached stores the context, opens
 * a subscription to the plugin manager's video status channel and sets currentAd from the current
 * status. Each received status goes through updateAd, which drops ads without metadata, sends
 * ready or not-ready events when the ad appears or disappears, and refreshes the views. getView
 * builds views from activityContext, so it returns null before attach and after detach.
 * onActivityDetached cancels the subscription and drops the context and views, but keeps
 * currentAd.
 */
@file:Suppress("DEPRECATION_ERROR")

package tv.belsario.tplay.adPlugin

import android.content.Context
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.Channel
import tv.belsario.api.BelsarioContext
import tv.belsario.api.plugin.player.IPlayerCardPlugin
import tv.belsario.api.plugin.player.PlayerCardPluginEvent
import tv.belsario.api.plugin.player.PlayerCardPluginViewType
import tv.belsario.api.session.Ad
import tv.belsario.api.session.VideoStatus
import tv.belsario.tplay.BelsarioTPlay
import tv.belsario.utils.Logger

/**
 * Showcases the ad plugin structure
 * - Subscribes to video status updates to get ad presence information and
 *   provides AdMiniView and AdFullMinusMiniView while an ad is present
 * - AdMiniView and AdFullMinusMiniView show ad metadata
 * - Ad metadata is read from the "ads" entries of the config
 */
class AdPlugin : IPlayerCardPlugin {

    private val pluginId = PLUGIN_ID
    /**
     * Ready, not-ready and tap events go to the card through this buffered broadcast channel.
     * trySend never suspends, and its result is ignored, so a failed send is dropped.
     */
    private val eventsObservable: BroadcastChannel<PlayerCardPluginEvent> = BroadcastChannel(Channel.BUFFERED)

    override fun getPluginId(): String = pluginId

    override fun getEventsObservable(): BroadcastChannel<PlayerCardPluginEvent> = eventsObservable

    /**
     * This is set only to an ad for which getAdMetadata returned metadata, or to null, and canShow
     * is true exactly while it is non-null.
     */
    private var currentAd: Ad? = null
    private var videoStatusSubscription: ReceiveChannel<VideoStatus>? = null

    /**
     * The Main dispatcher runs the status loop, and therefore updateAd and the view updates, on
     * the UI thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private var activityContext: Context? = null
    private var mMiniView: AdMiniView? = null
    private var mFullMinusMiniView: AdFullMinusMiniView? = null

    /**
     * Returns the cached view if there is one. Otherwise it builds the view from activityContext
     * and fills it with metadata for currentAd, or returns null when no context is attached.
     */
    private fun getOrCreateFullMinusMiniView(): View? {
        if (mFullMinusMiniView != null) {
            return mFullMinusMiniView
        }

        activityContext?.let { activityContext ->
            mFullMinusMiniView = AdFullMinusMiniView(activityContext)

            Logger.d(LOG_TAG, "getOrCreateFullMinusMiniView: currentAd: $currentAd")
            currentAd?.let { ad ->
                val metadata = getAdMetadata(ad)
                metadata?.let {
                    mFullMinusMiniView?.updateMetadata(it, true)
                }
            }

            return mFullMinusMiniView
        }

        return null
    }

    private fun getOrCreateMiniView(): View? {
        if (mMiniView != null) {
            return mMiniView
        }

        activityContext?.let { activityContext ->
            mMiniView = AdMiniView(activityContext)
            // A tap on the mini view is forwarded to the card as OnViewTapped.
            mMiniView?.setOnClickListener {
                eventsObservable.trySend(
                    PlayerCardPluginEvent.OnViewTapped(pluginId)
                )
            }

            currentAd?.let {
                val metadata = getAdMetadata(it)
                metadata?.let {
                    mMiniView?.updateMetadata(it)
                }
            }

            return mMiniView
        }

        return null
    }

    /**
     * Applies a new ad from a status update. An equal ad is ignored. A non-null ad without
     * metadata is rejected before any state changes, so the previous ad stays current.
     */
    private fun updateAd(ad: Ad?) {

        // Ignore if ad is same as current ad
        if (ad == currentAd) {
            return
        }

        ad?.let {
            Logger.d(LOG_TAG, "updateAd: ${ad.adInfo.id}")
            getAdMetadata(ad)?.let {
            } ?: run {
                Logger.e(LOG_TAG, "updateAd: No metadata found for ad: ${ad.adInfo.id}, not showing the ad companion")
                return
            }
        }

        // The flags fire only on a change between no ad and an ad. For example, null then A sends
        // OnReadyToShow, A then null sends OnNotReadyToShow, and A then B only refreshes the
        // views.
        val becameReadyToShow = ad != null && currentAd == null
        val becameNotReadyToShow = ad == null && currentAd != null

        currentAd = ad

        // Notify the card and refresh the views only while attached to an activity
        activityContext?.let {

            if (becameReadyToShow) {
                eventsObservable.trySend(
                    PlayerCardPluginEvent.OnReadyToShow(pluginId)
                )
            } else if (becameNotReadyToShow) {
                eventsObservable.trySend(
                    PlayerCardPluginEvent.OnNotReadyToShow(pluginId)
                )
            }

            updateViews()
        }
    }

    /**
     * Pushes the current ad into whichever views exist. Metadata is looked up in the config again
     * on every call.
     */
    private fun updateViews() {
        currentAd?.let { ad ->
            mMiniView?.updateContent(ad)
            mFullMinusMiniView?.updateContent(ad)

            getAdMetadata(ad)?.let {
                mFullMinusMiniView?.updateMetadata(it)
            }
        }
    }

    override fun canShow(): Boolean {
        return currentAd != null
    }

    override fun getView(viewType: PlayerCardPluginViewType): View? {
        return when (viewType) {
            PlayerCardPluginViewType.MINI -> getOrCreateMiniView()
            PlayerCardPluginViewType.FULL_MINUS_MINI -> getOrCreateFullMinusMiniView()
            else -> null
        }
    }

    override fun onActivityAttached(activityContext: Context) {
        Logger.d(LOG_TAG, "onActivityAttached")
        this.activityContext = activityContext

        val context = BelsarioContext.getInstance()
        val pluginManager = context.playerCardPluginManager

        // The subscription is opened before the current status is read. When this runs on the main
        // thread, the launched loop starts only after this method returns, so the value read below
        // is set first and later updates follow it.
        videoStatusSubscription = pluginManager.videoStatusObservable.openSubscription()

        scope.launch {
            videoStatusSubscription?.let { videoStatusCallback ->
                for (videoStatus in videoStatusCallback) {
                    Logger.d(LOG_TAG, "Received ad update: ${videoStatus.ad}, currentAd: $currentAd, state: ${videoStatus.playerStateString}")
                    updateAd(videoStatus.ad)
                }
            }
        }

        // This sets the starting ad directly rather than through updateAd, with the same metadata
        // filter. So an ad without config metadata leaves the plugin unable to show.
        currentAd = pluginManager.currentVideoStatus?.ad?.takeIf { getAdMetadata(it) != null }

        currentAd?.let {
            eventsObservable.trySend(
                PlayerCardPluginEvent.OnReadyToShow(pluginId)
            )
        }
    }

    override fun onActivityDetached() {
        Logger.d(LOG_TAG, "onActivityDetached")
        // Cancelling the subscription ends the for loop in the launched coroutine.
        videoStatusSubscription?.cancel(null)
        videoStatusSubscription = null

        activityContext = null
        // The views are dropped so that the next getView rebuilds them with the new activity's
        // context.
        mMiniView = null
        mFullMinusMiniView?.clear()
        mFullMinusMiniView = null
    }

    /**
     * Scans the config's "ads" array for the first entry whose "id" equals the ad's id. Only the
     * first match is used: if its webPage is empty, the method returns null without checking later
     * entries. It also returns null when there is no array or no match.
     */
    private fun getAdMetadata(ad: Ad): AdMetadata? {
        val adId = ad.adInfo.id
        Logger.d(LOG_TAG, "getAdMetadata ad: $adId")

        val adsArray = BelsarioTPlay.getInstance().configManager.ads.optJSONArray("ads")
        adsArray?.let {
            val adsLength = adsArray.length()

            for (i in 0 until adsLength) {
                val adObject = adsArray.optJSONObject(i)
                val id = adObject.optString("id")

                if (id == adId) {
                    val title = adObject.optString("title")
                    val description = adObject.optString("description")
                    val ctaText = adObject.optString("ctaText")
                    val ctaUrl = adObject.optString("ctaUrl")
                    val webPage = adObject.optString("webPage")
                    val thumbnail = adObject.optString("thumbnail")

                    Logger.d(LOG_TAG, "Title: $title, Description: $description , WebPage: $webPage")

                    if (webPage.isEmpty()) {
                        Logger.e(LOG_TAG, "Web page URL is empty")
                        return null
                    }

                    return AdMetadata(title, description, ctaText, ctaUrl, webPage, thumbnail)
                }
            }
        }

        return null
    }

    companion object {
        const val PLUGIN_ID = "com.belsario.demo.ad"

        private const val LOG_TAG = "AdPlugin"
    }
}
