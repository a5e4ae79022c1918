/*
 * Shows a modal dialog that lists discovered home devices as buttons, plus a "watch on phone"
 * button and a close button. show() builds the Dialog, sizes its window, binds the title, subtitle
 * and device sections, starts active discovery, shows the dialog and records an analytics event.
 * Whenever the dialog is dismissed, its dismiss listener stops discovery and calls onDismiss, so
 * every button click fires its own callback and then onDismiss. updateDevices swaps in a new
 * device list and rebuilds the sections while the dialog stays open, and the list's ScrollView
 * height is sized to the number of rows.
 */
package tv.belsario.tplay

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import androidx.appcompat.view.ContextThemeWrapper

import tv.belsario.api.BelsarioContext
import tv.belsario.homeos.discovery.HomeDevice
import tv.belsario.homeos.discovery.HomeDeviceType
import tv.belsario.tplay.analytics.BelsarioTPlayAnalyticsManager
import tv.belsario.utils.Logger

/**
 * DeviceSelectionDialog manages the device selection dialog UI
 */
class DeviceSelectionDialog(
    private val context: Context,
    private var devices: List<HomeDevice>,
    private val onDeviceSelected: (HomeDevice) -> Unit,
    private val onWatchOnPhone: () -> Unit,
    private val onXSelected: () -> Unit,
    private val onDismiss: () -> Unit,
    private val title: String,
    private val subtitle: String?
) {

    /**
     * Null until show() runs; dismiss(), isShowing() and updateDevices() all use it null-safely,
     * so before show() they do nothing or return false.
     */
    private var dialog: Dialog? = null
    companion object {
        private val DIALOG_THEME = R.style.VZBTPlayTransparentDialog
    }
    /**
     * Set only when a non-empty device list is bound. setDynamicScrollViewHeight reaches the
     * ScrollView through this field's parent.
     */
    private var devicesList: LinearLayout? = null
    private val log_tag = "VZBTPLAY::BelsarioTPlay"

    private fun createDialog() {
        // Each call builds a new Dialog and replaces the stored reference.
        dialog = android.app.Dialog(context, DIALOG_THEME).apply {
            // A window feature must be requested before setContentView, so this call has to come
            // first.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCanceledOnTouchOutside(false)
            setContentView(R.layout.dialog_device_selection)

            // Set up dismiss listener
            setOnDismissListener {
                Logger.i(log_tag, "OnDismissListener invoked, calling onDismiss callback")
                // This runs on every dismissal, including back-press cancels, and pairs with
                // startActiveDiscovery in show().
                BelsarioContext.getInstance().stopActiveDiscovery()
                onDismiss()
            }
        }
    }

    private fun configureDialogWindow() {
        dialog?.window?.apply {
            // A transparent window background lets the layout's own background and shape show over
            // the dimmed screen.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            setDimAmount(0.7f)
            setGravity(Gravity.CENTER)
        }
    }

    private fun initializeDialogViews() {
        // Nothing is bound if createDialog has not run. Each setup step uses findViewById with !!,
        // so a layout missing one of these ids throws.
        dialog?.let { dlg ->
            // Title
            setupTitle(dlg)

            // Subtitle
            setupSubtitle(dlg)

            // Layout Switch
            setupSectionsVisibility(dlg)

            // Watch on phone button
            setupWatchOnPhoneButton(dlg)

            // Close button
            setupCloseButton(dlg)
        }
    }

    private fun setupTitle(dlg: android.app.Dialog) {
        dlg.findViewById<TextView>(R.id.titleTextView)!!.text = title

    }

    private fun setupSubtitle(dlg: android.app.Dialog) {
        // Only an empty string hides the subtitle. A null subtitle takes the else branch, which
        // shows the view with null text.
        if (subtitle?.isEmpty() == true) {
            dlg.findViewById<TextView>(R.id.subtitleTextView)!!.visibility = View.GONE
        } else {
            dlg.findViewById<TextView>(R.id.subtitleTextView)!!.text = subtitle
            dlg.findViewById<TextView>(R.id.subtitleTextView)!!.visibility = View.VISIBLE
        }
    }

    private fun setupWatchOnPhoneButton(dlg: android.app.Dialog) {
        val watchOnPhoneButton = dlg.findViewById<Button>(R.id.watchOnPhoneButton)!!
        // The callback runs first, then analytics, then dismiss(). The dismiss listener then also
        // calls onDismiss.
        watchOnPhoneButton.setOnClickListener {
            onWatchOnPhone()
            BelsarioTPlayAnalyticsManager.getInstance().trackMobileSelected()
            dismiss()
        }
    }
    private fun setupCloseButton(dlg: android.app.Dialog) {
        val closeButton = dlg.findViewById<ImageButton>(R.id.closeButton)!!
        closeButton.setOnClickListener {
            onXSelected()
            BelsarioTPlayAnalyticsManager.getInstance().trackDeviceSelectionDismissed()
            dismiss()
        }
    }

    private fun setupSectionsVisibility(dlg: android.app.Dialog) {
        val devicesAvailableContainer = dlg.findViewById<FrameLayout>(R.id.devicesAvailableSectionContainer)!!
        val noDevicesContainer = dlg.findViewById<FrameLayout>(R.id.noDevicesSectionContainer)!!
        // With no devices, the previously built buttons stay in the hidden container and are not
        // cleared.
        if (devices.isEmpty()) {
            devicesAvailableContainer.visibility = View.GONE
            noDevicesContainer.visibility = View.VISIBLE
        } else {
            devicesAvailableContainer.visibility = View.VISIBLE
            noDevicesContainer.visibility = View.GONE
            setupDevicesList(dlg)
        }
    }


    private fun setupDevicesList(dlg: android.app.Dialog) {
        devicesList = dlg.findViewById<LinearLayout>(R.id.devicesContainer)
        // Clearing first keeps repeated calls from updateDevices from stacking duplicate buttons.
        devicesList?.removeAllViews()
        devices.forEachIndexed { index, device ->
            val deviceButton = createDeviceButton(device)
            // This replaces the layout params set inside createDeviceButton, so the final margin
            // is decided here.
            applyMarginIfNotLast(deviceButton, index, devices.size)
            devicesList?.addView(deviceButton)
        }
        setDynamicScrollViewHeight()
    }


    private fun createDeviceButton(device: HomeDevice): Button {
        // Inflating through the dialog theme gives the button the dialog's styling. Because the
        // parent is null, the XML root's layout params are dropped, so params are set in code
        // below.
        val themeWrapper = ContextThemeWrapper(context, DIALOG_THEME)
        val button = LayoutInflater.from(themeWrapper)
            .inflate(R.layout.device_button, null) as Button

        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            context.resources.getDimensionPixelSize(R.dimen.button_height_48)
        )
        params.setMargins(
            0, 0, 0,
            context.resources.getDimensionPixelSize(R.dimen.padding_12)
        )
        button.layoutParams = params
        button.text = device.friendlyName
        setDeviceIcon(button, device.deviceType)
        button.text = device.friendlyName
        setDeviceIcon(button, device.deviceType)
        // Selecting a device fires onDeviceSelected, tracks the TV choice, then dismisses, which
        // triggers onDismiss as well.
        button.setOnClickListener {
            onDeviceSelected(device)
            BelsarioTPlayAnalyticsManager.getInstance().trackTVSelected(device)
            dismiss()
        }

        return button
    }

    private fun applyMarginIfNotLast(button: Button, index: Int, size: Int) {
        // With 3 devices, indices 0 and 1 get the padding_12 bottom margin and index 2 gets 0, so
        // no gap trails the last button.
        val bottomMargin = if (index == size - 1) 0
        else button.context.resources.getDimensionPixelSize(R.dimen.padding_12)
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            button.context.resources.getDimensionPixelSize(R.dimen.button_height_48)
        )
        params.setMargins(
            0, 0, 0, bottomMargin
        )
        button.layoutParams = params
    }

    private fun setDeviceIcon(button: Button, type: HomeDeviceType) {
        // Any device type not listed here maps to 0, which means no icon.
        val iconResId = when (type) {
            HomeDeviceType.SAMSUNG_TIZEN ->
                R.drawable.app_ic_samsung_active
            HomeDeviceType.FIRE_TV ->
                R.drawable.app_ic_firetv_active
            HomeDeviceType.ROKU ->
                R.drawable.app_ic_roku_active
            else -> 0
        }

        if (iconResId != 0) {
            val drawable = ContextCompat.getDrawable(button.context, iconResId)
            // setCompoundDrawables draws nothing without bounds, so the icon is given a 48dp
            // square first.
            drawable?.setBounds(0, 0, dpToPx(button, 48), dpToPx(button, 48))
            button.setCompoundDrawables(drawable, null, null, null)
            return
        } else {
            // This clears any left-hand icon for unmapped types.
            button.setCompoundDrawables(null, null, null, null)
        }
    }

    private fun dpToPx(button: android.widget.Button, dp: Int): Int {
        // Truncates toward zero. For example, at density 2.75, 48dp gives 132px, and 10dp at 1.33
        // gives 13.3, which becomes 13.
        val scale = button.resources.displayMetrics.density
        return (dp * scale).toInt()
    }

    /**
     * Show the dialog
     */
    fun show() {
        // The order matters: the window and views exist only after createDialog, and analytics
        // runs only after the dialog is shown.
        createDialog()
        configureDialogWindow()
        initializeDialogViews()
        BelsarioContext.getInstance().startActiveDiscovery()
        dialog?.show()
        BelsarioTPlayAnalyticsManager.getInstance().trackDeviceSelectionShown(devices)
    }

    /**
     * Dismiss the dialog
     */
    fun dismiss() {
        dialog?.dismiss()
    }

    /**
     * Check if dialog is showing
     */
    fun isShowing(): Boolean {
        return dialog?.isShowing == true
    }

    /**
     * Update devices list and refresh UI
     */
    fun updateDevices(newDevices: List<HomeDevice>) {
        Logger.i(log_tag, "Updating devices list with ${newDevices.size} devices: ${newDevices.joinToString { it.friendlyName }}")
        // The stored list is replaced even when no dialog exists, so a later show() uses it.
        devices = newDevices
        dialog?.let { dlg ->
            setupSectionsVisibility(dlg)
            // setupSectionsVisibility already sizes the ScrollView for a non-empty list, and this
            // recalculates it again.
            if (!devices.isEmpty()) {
                setDynamicScrollViewHeight()
            }
        }
    }

    private fun setDynamicScrollViewHeight() {
        // If devicesList is null or its parent is not a ScrollView, the height is left unchanged.
        val scrollView = devicesList?.parent as? android.widget.ScrollView
        val deviceCount = devices.size

        scrollView?.let { sv ->
            // Calculate exact height based on content
            val buttonHeight = context.resources.getDimensionPixelSize(R.dimen.button_height_48)
            val buttonMargin = context.resources.getDimensionPixelSize(R.dimen.padding_12)
            val totalButtonHeight = buttonHeight + buttonMargin

            // Calculate height for standard spacing
            val oneAndAHalfRowsHeight = (totalButtonHeight * 2.5 ).toInt() // 2.5 rows for 3+ devices
            val twoRowsHeight = totalButtonHeight * 2
            val oneRowHeight = totalButtonHeight


            // A count of 0 keeps the ScrollView's current height.
            val exactHeight = when {
                deviceCount == 1 -> oneRowHeight
                deviceCount == 2 -> twoRowsHeight
                deviceCount >= 3 -> oneAndAHalfRowsHeight
                else -> sv.layoutParams.height
            }

            // Apply the fixed height
            val layoutParams = sv.layoutParams
            layoutParams.height = exactHeight
            // Reassigning the params makes the view request a new layout. Mutating the height
            // alone does not.
            sv.layoutParams = layoutParams
        }

    }

}
