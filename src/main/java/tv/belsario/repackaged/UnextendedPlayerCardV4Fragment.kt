/*
 * Shows the compact player card. It inflates a layout, finds the UnextendedPlayerCardV4Layout
 * inside it, and wires the extend and disconnect buttons to the controller. It fills the card's
 * title, subtitle, image and device status from InstanceHolder and VideoSessionManager. The card
 * is refreshed in onResume and through the presenter callbacks onViewStarted and onViewStopped,
 * and every update does nothing while the layout reference is null.
 */
package tv.belsario.repackaged

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import tv.belsario.R
import tv.belsario.ui.presentations.views.playerV4.UnextendedPlayerCardV4Layout

class UnextendedPlayerCardV4Fragment : BaseFragment<AppStatusContract.AppStatusView>(),
    AppStatusContract.AppStatusPresenter {

    /**
     * Set in onViewCreated; it is null if the inflated view lacks that id.
     */
    private var mUnextendedPlayerCardLayout: UnextendedPlayerCardV4Layout? = null

    private var mIsFirstLayout = true

    override fun onViewStarted() {
        updateVideoInfo()
    }

    /**
     * Only device info and state are refreshed here; video info is left as it was.
     */
    override fun onViewStopped() {
        updateDeviceInfo()
        updateDeviceState()
    }


    /**
     * Both button handlers act only through the controller and do nothing when it is null.
     */
    private fun onExtendClicked(view: View) {
        extendPlayerCard()
    }

    private fun onDisconnectClicked(view: View) {
        disconnectDevice()
    }

    private fun disconnectDevice() {
        controller?.showConnecting()
    }

    private fun extendPlayerCard() {
        controller?.showConnected()
    }

    private fun updateDeviceInfo() {
        val device = InstanceHolder.getInstance().currentDevice

        if (mUnextendedPlayerCardLayout != null) {
            mUnextendedPlayerCardLayout!!.deviceStatusView?.setDevice(device)
        }
    }

    private fun updateDeviceState() {
        val state = InstanceHolder.getInstance().state
        // A null state leaves the previously shown state in place.
        if (state != null && mUnextendedPlayerCardLayout != null) {
            mUnextendedPlayerCardLayout!!.deviceStatusView?.setState(state)
        }
    }

    /**
     * With no current video, the playing flag becomes false but the title, subtitle and image keep
     * their old values.
     */
    private fun updateVideoInfo() {
        val videoInfo = VideoSessionManager.getInstance().currentVideo

        if (mUnextendedPlayerCardLayout != null) {
            if (videoInfo != null) {
                mUnextendedPlayerCardLayout!!.setTitle(videoInfo.title)
                mUnextendedPlayerCardLayout!!.setSubTitle(videoInfo.subtitle)
                mUnextendedPlayerCardLayout!!.setImage(videoInfo.imageUrl)
            }
            mUnextendedPlayerCardLayout!!.deviceStatusView?.setIsPlayingVideo(videoInfo != null)
        }
    }

    // ---------------------------------------------------
    // Fragment Lifecycle Methods
    // ---------------------------------------------------

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment's host adds the returned view to the
        // container itself.
        val fragmentView =
            inflater.inflate(R.layout.vzb_fragment_unextended_player_card_v4, container, false)
        return fragmentView
    }

    /**
     * All three parts are refreshed so the card reflects changes made while the fragment was
     * paused.
     */
    override fun onResume() {
        super.onResume()
        updateDeviceInfo()
        updateDeviceState()
        updateVideoInfo()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // findViewById returns null when the id is missing, which turns every update method into a
        // no-op.
        mUnextendedPlayerCardLayout = view.findViewById<UnextendedPlayerCardV4Layout>(R.id.unextended_player_card)
        mUnextendedPlayerCardLayout?.let {
            if (!mIsFirstLayout) {
                mUnextendedPlayerCardLayout!!.prepareLayout()
            }

            it.setOnExtendButtonClickListener { view -> onExtendClicked(view) }

            it.setOnDisconnectButtonClickListener { view -> onDisconnectClicked(view) }
        }
    }
}
