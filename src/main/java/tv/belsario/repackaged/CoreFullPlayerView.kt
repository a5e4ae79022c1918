/*
 * Hosts two player cards in one padded layer, an extended card and a compact one, and shows only
 * one of them at a time according to the extended flag. Callers push playback data in through
 * updateContent, updateMetadata and updateVideoInfo. These fan the data out to both cards and to
 * their status, controls and seek bar children, and read device details from the InstanceHolder
 * singleton. The last VideoStatus is kept so that setExtendedState can replay it onto the card it
 * has just made visible. lastImageUrl gates the artwork: updateMetadata sets an image only while
 * it is empty, whereas updateVideoInfo always overwrites it.
 */
package tv.belsario.repackaged

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import tv.belsario.R
import tv.belsario.api.session.VideoStatus
import tv.belsario.ui.presentations.views.BackgroundLayer
import tv.belsario.ui.presentations.views.DeviceInfoView
import tv.belsario.ui.presentations.views.DeviceStatusView
import tv.belsario.ui.presentations.views.PlayerControlsView.VideoControlButtonClickListener
import tv.belsario.ui.presentations.views.playerV4.PlayerCardV4Layout
import tv.belsario.ui.presentations.views.playerV4.UnextendedPlayerCardV4Layout
import tv.belsario.utils.Logger

/**
 * Player view that switches between an extended and an unextended player card.
 */
open class CoreFullPlayerView @kotlin.jvm.JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BackgroundLayer(context, attrs, defStyleAttr) {

  /**
   * Extended card, visible while extended is true; it receives the playback controls and seek bar
   * updates.
   */
  private val playerCardLayout: PlayerCardV4Layout
  /**
   * Compact card, visible while extended is false; updateDevice and updateDeviceState write only
   * to its device status view.
   */
  private val unextendedPlayerCardLayout: UnextendedPlayerCardV4Layout

  /**
   * Last status given to updateContent or updateMetadata, replayed by setExtendedState; while it
   * is still null, a switch replays nothing.
   */
  private var videoStatus: VideoStatus? = null
  /**
   * Declared before init, so it is already true when init reads it, and the extended card is shown
   * first.
   */
  private var extended = true
  /**
   * URL of the image the cards currently show; an empty value lets the next updateMetadata with a
   * non-empty URL set the image.
   */
  var lastImageUrl: String

  init {
    // Set the padding on the layout
    val padding = (20 * resources.displayMetrics.density).toInt()
    setPadding(padding, padding, padding, padding)

    // Initialize all layouts and add them by default
    playerCardLayout = PlayerCardV4Layout(context, attrs, R.attr.vzb_playerCardV4Style).apply {
      layoutParams = RelativeLayout.LayoutParams(
        RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT
      ).apply {
        addRule(RelativeLayout.CENTER_IN_PARENT)
      }
      gravity = Gravity.CENTER
      visibility = if (extended) VISIBLE else GONE
    }
    unextendedPlayerCardLayout = UnextendedPlayerCardV4Layout(
      context, attrs, R.attr.vzb_unextendedPlayerCardV4Style
    ).apply {
      layoutParams = RelativeLayout.LayoutParams(
        RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT
      ).apply {
        addRule(RelativeLayout.CENTER_IN_PARENT)
      }
      gravity = Gravity.CENTER
      visibility = if (extended) GONE else VISIBLE
    }

    // Both cards are centred, and the compact card is added second, so it draws above the extended
    // card wherever the two overlap.
    addView(playerCardLayout)
    addView(unextendedPlayerCardLayout)
    lastImageUrl = ""
  }

  /**
   * Reads getCurrentDevice, while updateMetadata reads getActiveDevice; a null result leaves the
   * previously shown device in place.
   */
  private fun updateDevice() {
    val device = InstanceHolder.getInstance().getCurrentDevice()
    if (device != null) {
      unextendedPlayerCardLayout.deviceStatusView?.setDevice(device)
    }
  }

  /**
   * A null state leaves the compact card's previous state unchanged.
   */
  private fun updateDeviceState() {
    val state = InstanceHolder.getInstance().getState()
    if (state != null) {
      unextendedPlayerCardLayout.deviceStatusView?.setState(state)
    }
  }

  /**
   * Child views that return null are skipped, so their callbacks are simply not wired.
   */
  fun setListeners(
    onDeviceInfoClick: () -> Unit,
    onVideoControlButtonClick: VideoControlButtonClickListener,
    onVideoPositionChange: (Long) -> Unit,
    onDisconnectClick: () -> Unit,
    onExtendClick: () -> Unit,
  ) {
    playerCardLayout.getDeviceInfoView()?.setOnClickListener {
      onDeviceInfoClick.invoke()
    }
    playerCardLayout.getPlaybackControlsView()?.apply {
      setOnVideoControlButtonClickListener(onVideoControlButtonClick)
    }
    playerCardLayout.getVideoControlSeekBar()?.apply {
      setOnVideoPositionChangeListener { onVideoPositionChange.invoke(it) }
    }
    unextendedPlayerCardLayout.setOnDisconnectButtonClickListener {
      onDisconnectClick.invoke()
    }
    unextendedPlayerCardLayout.setOnExtendButtonClickListener {
      onExtendClick.invoke()
    }
  }

  fun isExtended(): Boolean {
    return extended
  }

  private fun updatePlaybackInfo() {
    val videoInfo = VideoSessionManager.getInstance().getCurrentVideo()
    videoInfo?.let {
      unextendedPlayerCardLayout.apply {
        setTitle(it.title)
        setSubTitle(it.subtitle)
        setImage(it.imageUrl)
      }
    }
    unextendedPlayerCardLayout.deviceStatusView?.setIsPlayingVideo(videoInfo != null)
  }

  /**
   * Refreshes titles and images first, skipping device refresh. It then forwards the status to
   * both cards' status views, but only to the extended card's controls and seek bar.
   */
  fun updateContent(videoStatus: VideoStatus) {
    // update metadata without refreshing the device status
    this.updateMetadata(videoStatus, false)

    this.videoStatus = videoStatus
    Logger.d(
      "CoreFullPlayerView",
      "updateContent isAdPlaying: " + videoStatus.isAdPlaying() + ", state = " + videoStatus.getPlayerStateString()
    )

    playerCardLayout.videoStatusView?.onVideoStatus(videoStatus)
    unextendedPlayerCardLayout.getVideoStatusView()?.onVideoStatus(videoStatus)
    playerCardLayout.getPlaybackControlsView()?.onVideoStatus(videoStatus)
    playerCardLayout.getVideoControlSeekBar()?.onVideoStatus(videoStatus)
  }

  /**
   * A null or empty title or subtitle keeps the previous text. The compact card is always marked
   * as playing.
   */
  fun updateMetadata(videoStatus: VideoStatus, updateDeviceInfo: Boolean = true) {
    this.videoStatus = videoStatus

    // Update title and subtitle on both layouts
    playerCardLayout.apply {
      if (!videoStatus.title.isNullOrEmpty()) {
        setTitle(videoStatus.title)
      }
      if (!videoStatus.subTitle.isNullOrEmpty()) {
        setSubTitle(videoStatus.subTitle)
      }
    }

    unextendedPlayerCardLayout.apply {
      if (!videoStatus.title.isNullOrEmpty()) {
        setTitle(videoStatus.title)
      }
      if (!videoStatus.subTitle.isNullOrEmpty()) {
        setSubTitle(videoStatus.subTitle)
      }
      deviceStatusView?.setIsPlayingVideo(true)
    }

    // set image only if lastImageUrl is empty
    val imageUrl = videoStatus.imageUrl
    // For example, with lastImageUrl "" and imageUrl "a.jpg" both cards get the image; a later
    // call with "b.jpg" is ignored until lastImageUrl is cleared.
    if (!TextUtils.isEmpty(imageUrl) && TextUtils.isEmpty(lastImageUrl)) {
      Logger.d("CoreFullPlayerView", "updateMetadata imageUrl: $imageUrl, lastImageUrl = $lastImageUrl")
      lastImageUrl = imageUrl
      playerCardLayout.setImage(imageUrl)
      unextendedPlayerCardLayout.setImage(imageUrl)
    }

    val activeDevice = InstanceHolder.getInstance().getActiveDevice()
    if (activeDevice != null) {
      playerCardLayout.getDeviceInfoView()?.setDevice(activeDevice)
    }

    if (updateDeviceInfo) {
      updateDevice()
      updateDeviceState()
    }
  }

  /**
   * Writes title, subtitle and image to both cards unconditionally. It also stores the URL in
   * lastImageUrl, so a later updateMetadata won't replace the image while that URL is non-empty.
   */
  fun updateVideoInfo(videoInfo: VideoInfo) {
    lastImageUrl = videoInfo.imageUrl
    Logger.d(
      "CoreFullPlayerView",
      "updateMetadata videoInfo: $videoInfo extendedLayout = $playerCardLayout, updated lastImageUrl = $lastImageUrl"
    )

    playerCardLayout.apply {
      setTitle(videoInfo.title)
      setSubTitle(videoInfo.subtitle)
      setImage(videoInfo.imageUrl)
    }

    unextendedPlayerCardLayout.apply {
      setTitle(videoInfo.title)
      setSubTitle(videoInfo.subtitle)
      setImage(videoInfo.imageUrl)
      deviceStatusView?.setIsPlayingVideo(true)
    }

    val activeDevice = InstanceHolder.getInstance().getActiveDevice()
    if (activeDevice != null) {
      playerCardLayout.getDeviceInfoView()?.setDevice(activeDevice)
    }

    updateDevice()
    updateDeviceState()
  }

  /**
   * Does nothing when the state is unchanged. Otherwise it swaps visibility and reapplies the last
   * status so the newly shown card catches up.
   */
  fun setExtendedState(extended: Boolean) {
    if (this.extended != extended) {
      this.extended = extended
      playerCardLayout.setVisibility(if (extended) View.VISIBLE else View.GONE)
      unextendedPlayerCardLayout.setVisibility(if (this.extended) View.GONE else View.VISIBLE)
      videoStatus?.let {
        updateContent(it)
      }
    }
  }
}
