package tv.belsario.tplay

import android.content.Context
import android.util.AttributeSet
import tv.belsario.api.CastingState
import tv.belsario.api.RemoteButton
import tv.belsario.api.BelsarioContext
import tv.belsario.homeos.discovery.HomeDevice
import tv.belsario.utils.Logger

/**
 * CastButton is a RemoteButton for the BelsarioTPlay SDK. When tapped while no session
 * is connected, it shows a device selection dialog; otherwise it defers to the base class.
 */
class CastButton : RemoteButton {

    private val tag = "VZBTPLAY::CastButton"

    /**
     * Tracks the currently active cast dialog instance
     */
    private var activeCastDialog: CastIconDialog? = null

    /**
     * Set of casting state change listeners; cleared when the view is detached.
     */
    private val stateChangeListeners = mutableSetOf<(CastingState) -> Unit>()

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Displays the cast device selection dialog when the button is clicked.
     * Only shows a new dialog if one isn't already visible.
     */
    private fun showCastDialog() {
        // Prevent multiple dialogs from being shown simultaneously
        if (activeCastDialog?.isShowing() == true) {
            Logger.d(tag, "Dialog already showing")
            return
        }

        val devices: List<HomeDevice> = BelsarioTPlay.getInstance().devices
        // The close callback clears the reference, so a later click can open a new dialog.
        val dialog = CastIconDialog(context, devices) {
            activeCastDialog = null
            Logger.d(tag, "cleared activeCastDialog")
        }
        dialog.show()
        // This is assigned after show() returns. The isShowing guard then blocks a second dialog
        // on repeated clicks.
        activeCastDialog = dialog
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        Logger.d(tag, "onDetachedFromWindow")

        // Clean up any active dialog when the view is detached from the window
        activeCastDialog?.let { castDialog ->
            BelsarioTPlay.getInstance().unregisterCastDialog(castDialog)
            // The dialog is unregistered before dismiss, so its close path no longer reaches the
            // shared instance. The reference is nulled below either way.
            castDialog.dismiss()
        }
        activeCastDialog = null
        // Listeners do not survive detach. Anything added before a reattach has to be added again.
        stateChangeListeners.clear()
    }

    /**
     * Handles click events on the cast button.
     * - If a casting session is active, defers to the base class
     * - If no active session, shows the device selection dialog
     *
     * @return the base class result when connected, true otherwise
     */
    override fun performClick(): Boolean {
        val sessionManager = BelsarioContext.getInstance().sessionManager
        // Check if there is an active connection to a casting device
        if (sessionManager != null && sessionManager.isConnected) {
            Logger.d(tag, "Already connected, showing device status card or playback controls")
        } else {
            // No active connection, show device selection dialog
            Logger.d(tag, "Not connected")
            showCastDialog()
            // This returns without calling super, so the base class click handling does not run
            // while disconnected.
            return true
        }
        return super.performClick()
    }

}
