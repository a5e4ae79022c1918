/*
 * Shows a bottom-sheet overlay card that lists devices supplied by the controller and lets the
 * user pick one. On creation it logs that the card was shown. After the view is created, it
 * inflates the layout, tracks the sheet state and binds the device-click and controller listeners.
 * Device lists reaching handleDevicesUpdate are always cached but drawn only while the sheet is
 * visible or before any list has arrived. The header text depends on whether exactly one device is
 * listed and on that device's data.
 */
package tv.belsario.repackaged

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import tv.belsario.R
import tv.belsario.ui.presentations.views.DeviceListView
import tv.belsario.ui.presentations.views.MultiDeviceSmartInstallView
import tv.belsario.utils.Logger
import java.util.Collections

class MultiDeviceSmartInstallCardOverlayFragment : BaseOverlayFragment<PlayerContracts.ItemController?>(),
    PlayerContracts.ItemControllerHolder {
    private var installView: MultiDeviceSmartInstallView? = null
    private var installState = BottomSheetBehavior.STATE_HIDDEN
    private var devices: List<Device> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val controller = controller
        if (controller != null) {
            // The shown event carries the controller's selected item as a one-element list, or an
            // empty list when no controller is set.
            MetricsLogger.logMultiDeviceSmartInstallCardShown(listOf(controller.selected))
        } else {
            MetricsLogger.logMultiDeviceSmartInstallCardShown(Collections.emptyList())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setContentView(R.layout.vzb_fragment_multi_device_smart_install)
        installView = view.findViewById(R.id.vzb_multi_device_smart_install_view)
        // Without a bottom sheet behavior, the card is treated as expanded, so device updates are
        // drawn immediately.
        if (!attachBottomSheetBehavior()) {
            installState = BottomSheetBehavior.STATE_EXPANDED
        }
        // This must come after installView is found, or the click listener has no list view to
        // attach to.
        bindListeners()
    }

    // public API

    override fun onBottomSheetStateChanged(state: Int) {
        installState = state
        if (state == BottomSheetBehavior.STATE_EXPANDED || state == BottomSheetBehavior.STATE_COLLAPSED) {
            // On becoming expanded or collapsed, the cached devices are redrawn from a copy of the
            // list.
            updateDeviceList(devices.toMutableList())
        }
    }

    override fun getCardName(): String {
        return "MULTI_DEVICE_SMART_INSTALL_OVERLAY_CARD"
    }

    override fun trackEvent(userAction: String) {
        // Reports the most recently received device list, whether or not it was drawn.
        MetricsLogger.logCardDismissed(cardName, userAction, devices)
    }

    // region Handlers

    private fun handleDevicesUpdate(message: List<Device>) {
        // For example, with the sheet hidden and two devices already cached, a new list of three
        // is only stored and is drawn when the sheet next expands or collapses.
        if (devices.isEmpty()
            || installState == BottomSheetBehavior.STATE_EXPANDED
            || installState == BottomSheetBehavior.STATE_COLLAPSED
        ) {
            updateDeviceList(message)
        }
        devices = message
    }

    private fun updateDeviceList(devices: List<Device>) {
        Logger.v(logTag, "Received updated devices, list = $devices")
        // Update the header and the device list whenever the devices are updated
        if (installView != null) {
            updateHeader(devices)
            installView?.deviceListView?.updateDevices(devices)
        }
    }

    private fun selectDevice(device: Device) {
        controller?.select(device)
        // A selection is forwarded to the controller and then logged as a card dismissal with this
        // action.
        trackEvent("USER_SELECTED_DEVICE")
    }

    private fun updateHeader(devices: List<Device>) {
        val config = ConfigFacade.getInstance()
        val labels: Pair<String?, CharSequence?>
        // With exactly one device, the labels depend on its data. A playing device gets the
        // playing strings, one with data gets the installed strings, and one without data gets the
        // generic pair. Zero or several devices always get the generic pair, with no token
        // replacement.
        labels = if (devices.size == 1) {
            val device = devices[0]
            val dataController = device.deviceData
            val deviceLabels: Pair<String, CharSequence> = if (dataController != null && dataController.isPlaying) {
                Pair<String, CharSequence>(
                    config.getSmartInstallPlayingTitle(),
                    config.getSmartInstallPlayingSubtitle()
                )
            } else if (dataController != null) {
                Pair<String, CharSequence>(
                    config.getSmartInstallInstalledTitle(),
                    config.getSmartInstallInstalledSubtitle()
                )
            } else {
                Pair(
                    config.getSubtext().toString(), config.getTitleText()
                )
            }

            // apply tokens if they match
            var title: String? = deviceLabels.first
            var subtitle: CharSequence? = deviceLabels.second
            // Screen tokens are replaced only while the fragment has a context. Otherwise the raw
            // config labels are shown.
            context?.also {
                val enricher = UiTextEnricher(it)
                title = enricher.replaceScreenTokens(deviceLabels.first, device)
                subtitle = enricher.replaceScreenTokens(deviceLabels.second.toString(), device)
            }
            Pair(title, subtitle)
        } else {
            Pair(config.getSubtext().toString(), config.getTitleText())
        }

        // update UI
        val localTitle = labels.first
        val localSubtitle = labels.second
        // The text is computed even when the header is missing, but nothing is written in that
        // case.
        if (installView == null || installView?.headerStackView == null) return
        installView?.headerStackView?.titleTextView?.text = localTitle
        installView?.headerStackView?.subTitleTextView?.setText(
            localSubtitle, TextView.BufferType.SPANNABLE
        )
    }

    private val deviceClickListener: DeviceListView.OnDeviceClickListener =
        DeviceListView.OnDeviceClickListener { device: Device ->
            selectDevice(
                device
            )
        }

    private fun bindListeners() {
        installView?.deviceListView?.setOnDeviceClickListener(deviceClickListener)
        val controller = controller
        // Device lists reach handleDevicesUpdate only through this listener, so without a
        // controller the list is never filled.
        controller?.setListener { list -> handleDevicesUpdate(list) }
    }

    companion object {
        private const val logTag = "MultiDeviceSmartInstallCardOverlayFragment"
    }
}
