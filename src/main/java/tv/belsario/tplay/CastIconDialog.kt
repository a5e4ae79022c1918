/*
 * Shows a modal list of discovered home devices and keeps active discovery running only while it
 * is open. show() builds the dialog, starts discovery and registers the instance with
 * BelsarioTPlay. The dismiss listener undoes both steps and then calls onDismiss. Each
 * updateDevices call replaces the shared devices list. It then refreshes the title, switches
 * between the empty and non-empty sections, and rebuilds the device buttons. The buttons are
 * display-only and disabled, and the enclosing ScrollView is resized to fit.
 */
package tv.belsario.tplay

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import tv.belsario.api.BelsarioContext
import tv.belsario.homeos.discovery.HomeDevice
import tv.belsario.homeos.discovery.HomeDeviceType
import tv.belsario.utils.Logger

class CastIconDialog(
    private val context: Context,
    private var devices: List<HomeDevice>,
    private val onDismiss: () -> Unit
) {
    private val log_tag = "VZBTPLAY::CastIconDialog"

    /**
     * Null until show() runs, so updateDevices, dismiss and isShowing do nothing before then.
     */
    private var dialog: Dialog? = null
    /**
     * Cached by setupDevicesList and read by setDynamicScrollViewHeight through its parent
     * ScrollView.
     */
    private var devicesList: LinearLayout? = null

    companion object {
        private val DIALOG_THEME = R.style.VZBTPlayTransparentDialog
    }

    fun show() {
        createDialog()
        configureDialogWindow()
        initializeDialogViews()
        // Discovery starts before the dialog appears and is stopped only in the dismiss listener,
        // so each show() needs a matching dismissal.
        BelsarioContext.getInstance().startActiveDiscovery()
        dialog?.show()

        BelsarioTPlay.getInstance().registerCastDialog(this)
    }

    /**
     * Updates the device list in the dialog
     *
     * @param newDevices List of discovered devices
     */
    fun updateDevices(newDevices: List<HomeDevice>) {
        Logger.i(log_tag, "Updating devices list with ${newDevices.size} devices: ${newDevices.joinToString { it.friendlyName }}")
        this.devices = newDevices

        // Before show() the dialog is null, so only the stored list changes; the close button is
        // not wired again here.
        dialog?.let { dialog ->
            setupTitle(dialog)

            setupSectionsVisibility(dialog)

            if (this.devices.isNotEmpty()) {
                setDynamicScrollViewHeight()
            }
        }
    }

    private fun createDialog() {
        dialog = Dialog(context, DIALOG_THEME).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Outside taps do not close the dialog, but any dismissal, including the back key,
            // still runs the listener below.
            setCanceledOnTouchOutside(false)
            setContentView(R.layout.dialog_cast_icon)

            // Unregisters the dialog and stops discovery before notifying the caller, so onDismiss
            // sees discovery already stopped.
            setOnDismissListener {
                Logger.i(log_tag, "OnDismissListener invoked, calling onDismiss callback")
                BelsarioTPlay.getInstance().unregisterCastDialog(this@CastIconDialog)
                BelsarioContext.getInstance().stopActiveDiscovery()
                onDismiss()
            }
        }
    }

    // Window Configuration
    private fun configureDialogWindow() {
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Full width with content height; the window exists once the Dialog is constructed,
            // which is why createDialog must run first.
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Dim the content behind the dialog to 70%
            setDimAmount(0.7f)
            setGravity(Gravity.CENTER)
        }
    }

    // View Initialization
    private fun initializeDialogViews() {
        dialog?.let { dialog ->
            setupTitle(dialog)
            setupSectionsVisibility(dialog)
            setupCloseButton(dialog)
        }
    }

    private fun setupTitle(dialog: Dialog) {
        val titleText = if (devices.isEmpty()) {
            "No Devices Available"
        } else {
            "Devices Available"
        }

        // The non-null assertion throws if dialog_cast_icon lacks this id; the same holds for the
        // other lookups in this class.
        val titleTextView = dialog.findViewById<TextView>(R.id.titleTextView)!!
        titleTextView.text = titleText
    }

    private fun setupSectionsVisibility(dialog: Dialog) {
        val devicesAvailableSectionContainer = dialog.findViewById<FrameLayout>(R.id.devicesAvailableSectionContainer)!!
        val noDevicesSectionContainer = dialog.findViewById<FrameLayout>(R.id.noDevicesSectionContainer)!!

        if (devices.isEmpty()) {
            devicesAvailableSectionContainer.visibility = View.GONE
            noDevicesSectionContainer.visibility = View.VISIBLE
        } else {
            devicesAvailableSectionContainer.visibility = View.VISIBLE
            noDevicesSectionContainer.visibility = View.GONE
            // Rebuilding happens only when devices exist; with an empty list the old buttons stay
            // in the hidden container.
            setupDevicesList(dialog)
        }
    }

    private fun setupCloseButton(dialog: Dialog) {
        val closeButton = dialog.findViewById<ImageButton>(R.id.closeButton)!!
        closeButton.setOnClickListener {
            dismiss()
        }
    }

    private fun setupDevicesList(dialog: Dialog) {
        devicesList = dialog.findViewById<LinearLayout>(R.id.devicesContainer)
        devicesList?.let { container ->
            container.removeAllViews()
            // createDeviceButton sets a bottom margin on every button, and applyMarginIfNotLast
            // then replaces the layout params so only the last button has none.
            devices.forEachIndexed { index, device ->
                val deviceButton = createDeviceButton(device).apply {
                    // Set margin for all buttons except the last one
                    applyMarginIfNotLast(index, devices.size)
                }
                container.addView(deviceButton)
            }
        }

        setDynamicScrollViewHeight()
    }

    // Button Creation and Configuration
    private fun createDeviceButton(device: HomeDevice): Button {
        // The inflater uses the dialog theme so the inflated button picks up its styling.
        val layoutInflater = LayoutInflater.from(
            ContextThemeWrapper(context, R.style.VZBTPlayTransparentDialog)
        )
        // The view is inflated without a parent, so its layout params are built in code.
        return (layoutInflater.inflate(R.layout.device_button, null) as Button).apply {
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                this@CastIconDialog.context.resources.getDimensionPixelSize(R.dimen.button_height_48)
            )
            layoutParams.setMargins(
                0, 0, 0, this@CastIconDialog.context.resources.getDimensionPixelSize(R.dimen.padding_12)
            )
            this.layoutParams = layoutParams

            text = device.friendlyName
            setDeviceIcon(this, device.deviceType)

            // The buttons are not clickable; dimming to 70% opacity marks them as display-only.
            isEnabled = false
            alpha = 0.7f
        }
    }

    private fun setDeviceIcon(button: Button, deviceType: HomeDeviceType) {
        // Zero stands for "no icon", so any other device type gets a text-only button.
        val iconResource = when (deviceType) {
            HomeDeviceType.SAMSUNG_TIZEN -> R.drawable.app_ic_samsung_active
            HomeDeviceType.FIRE_TV -> R.drawable.app_ic_firetv_active
            HomeDeviceType.ROKU -> R.drawable.app_ic_roku_active
            else -> 0
        }

        if (iconResource != 0) {
            val drawable = ContextCompat.getDrawable(button.context, iconResource)?.apply {
                // setCompoundDrawables draws nothing without explicit bounds, so the icon is sized
                // here to 48 dp square.
                setBounds(0, 0, dpToPx(48), dpToPx(48))
            }
            button.setCompoundDrawables(drawable, null, null, null)
        }
    }

    // Utility Functions
    private fun dpToPx(dp: Int): Int {
        val density = context.resources.displayMetrics.density
        // The result truncates toward zero; for example, 48 dp at density 2.0 gives 96 px, and at
        // density 1.5 gives 72 px.
        return (dp * density).toInt()
    }

    // Dialog Control
    fun dismiss() {
        // Dismissing triggers the listener set in createDialog, which handles unregistering and
        // stopping discovery.
        dialog?.dismiss()
    }

    fun isShowing(): Boolean = dialog?.isShowing ?: false

    private fun Button.applyMarginIfNotLast(index: Int, totalDevices: Int) {
        val marginBottom = if (index == totalDevices - 1) {
            0
        } else {
            context.resources.getDimensionPixelSize(R.dimen.padding_12)
        }

        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            context.resources.getDimensionPixelSize(R.dimen.button_height_48)
        )
        layoutParams.setMargins(0, 0, 0, marginBottom)

        this.layoutParams = layoutParams
    }

    private fun setDynamicScrollViewHeight() {
        // If the container's parent is not a ScrollView, or devicesList is unset, the height is
        // left unchanged.
        val scrollView = devicesList?.parent as? android.widget.ScrollView
        scrollView?.let { sv ->
            val deviceCount = devices.size
            val buttonHeight = context.resources.getDimensionPixelSize(R.dimen.button_height_48)
            val marginHeight = context.resources.getDimensionPixelSize(R.dimen.padding_12)
            // Each row is counted as button plus margin, even the last one, which has no bottom
            // margin.
            val totalButtonHeight = buttonHeight + marginHeight

            val layoutParams = sv.layoutParams

            // With zero devices no branch matches and the previous height stays. For example, with
            // a 96 px button and a 24 px margin, one device gives 120 px and two give 240 px.
            when {
                deviceCount == 1 -> {
                    layoutParams.height = totalButtonHeight
                }
                deviceCount == 2 -> {
                    layoutParams.height = totalButtonHeight * 2
                }
                // With rows of 120 px, the height is 300 px, whatever the device count above two.
                // Content beyond that scrolls.
                deviceCount >= 3 -> {
                    // For 3 or more devices, show 2.5 full items
                    // This ensures the 3rd item is partially visible
                    layoutParams.height = (totalButtonHeight * 2.5).toInt()
                }
            }

            sv.layoutParams = layoutParams
        }
    }
}
