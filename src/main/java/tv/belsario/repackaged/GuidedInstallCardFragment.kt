/*
 * Shows an overlay card with a remote-control picture and install instructions for the device that
 * the controller reports, and turns a tap on the confirm button into a scan request followed by
 * dismissal. In onViewCreated the image URL comes from the localized config for the device type. A
 * file name starting with "roku-remote" selects the bundled drawable, and any other name goes to
 * loadBitmap; the spinner is hidden once either path finishes. The instructions are read from the
 * app config under the same key, and a "card shown" metric is logged once in onCreate.
 */
package tv.belsario.repackaged

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import java.net.URL
import tv.belsario.R
import tv.belsario.metrics.MetricsEvent
import tv.belsario.ui.presentations.views.ActionControlsView
import tv.belsario.ui.presentations.views.GuidedInstructionsView
import tv.belsario.ui.presentations.views.BelsarioImageView
import tv.belsario.ui.presentations.views.BelsarioLoadingSpinner
import tv.belsario.utils.ICommandCallback
import tv.belsario.utils.Logger
import tv.belsario.utils.BelsarioError

class GuidedInstallCardFragment : BaseOverlayFragment<ScanEvents.ScanCallback>(), ScanEvents.ScanCallbackRegistry {

    /**
     * Hides the spinner whether the download succeeds or fails, but only a success replaces the
     * image, so on failure the view keeps what it showed before.
     */
    class ImageLoadCallback(
        private val view: BelsarioImageView,
        private val spinner: BelsarioLoadingSpinner
    ) : ICommandCallback<Bitmap> {
        override fun onSuccess(bitmap: Bitmap) {
            view.setImageBitmap(bitmap)
            spinner.visibility = View.GONE
        }

        /**
         * The spinner is hidden on failure as well as on success.
         */
        override fun onFailure(e: BelsarioError?) {
            Logger.v(TAG, "Error loading the image, error = " + (e ?: "unknown"))
            spinner.visibility = View.GONE
        }
    }

    /**
     * A missing device or type falls back to an empty config key instead of throwing.
     */
    private fun getRemoteImageUrl(device: Device?): String {
        return ConfigFacade.getInstance().getLocalizedString(device?.type?.configKey ?: "")
    }

    /**
     * Asks the controller to scan before dismissing with the reason "USER_TAPPED_ON_OK"; with no
     * controller only the dismissal happens.
     */
    private fun onOkButtonClicked(view: View) {
        controller?.onScanRequested()
        dismiss("USER_TAPPED_ON_OK")
    }

    private fun bindInstructions(device: Device?, v: GuidedInstructionsView) {
        val instructions = ConfigFacade.getInstance().getAppConfig(device?.type?.configKey ?: "")
        v.setInstructions(device, instructions)
    }

    /**
     * If the drawable cannot be turned into a bitmap, the view is left unchanged, but the spinner
     * is still hidden so it does not keep spinning.
     */
    private fun showLocalImage(
        spinner: BelsarioLoadingSpinner,
        v: BelsarioImageView,
        drawableId: Int
    ) {
        val b = UiUtils.drawableToBitmap(context, drawableId)
        if (b != null) {
            v.setImageBitmap(b)
        }
        spinner.visibility = View.GONE
    }

    private fun loadRemoteImage(
        spinner: BelsarioLoadingSpinner,
        v: BelsarioImageView,
        imageUrl: String
    ) {
        v.loadBitmap(imageUrl, ImageLoadCallback(v, spinner))
    }

    override fun getCardName(): String = "GUIDED_APP_INSTALL_OVERLAY_CARD"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        MetricsLogger.logStageTimes(MetricsEvent.GUIDED_APP_INSTALL_CARD_SHOWN, 0, 0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setContentView(R.layout.vzb_fragment_guided_app_install)

        val device = controller?.getDeviceInfo()
        // The !! throws NullPointerException when the view has no child with this id.
        val spinner = view.findViewById<BelsarioLoadingSpinner>(R.id.vzb_guided_app_install_spinner)!!
        val remoteImageView = view.findViewById<BelsarioImageView>(R.id.vzb_guided_app_install_remote_image_view)!!
        val imageUrl = getRemoteImageUrl(device)
        // Reduces the URL to its path without the leading slash, cut at the first dot. The path
        // "/roku-remote-v2.png" gives "roku-remote-v2", while "/img/roku-remote.png" gives
        // "img/roku-remote", which fails the startsWith check below. URL throws
        // MalformedURLException for a non-empty string it cannot parse.
        val lastPart = if (imageUrl.length > 0) {
            val urlPathSegments = URL(imageUrl).path
            var lastPart = urlPathSegments.removePrefix("/")
            val dotIndex = lastPart.indexOf(".")

            if (dotIndex != -1) {
                lastPart = lastPart.substring(0, dotIndex)
            }

            lastPart
        } else ""

        // The bundled drawable is used instead of downloading the Roku remote image
        val isLocalResource = lastPart.startsWith("roku-remote")
        if (isLocalResource) {
            showLocalImage(spinner, remoteImageView, R.drawable.vzb_roku_remote)
        } else {
            loadRemoteImage(spinner, remoteImageView, imageUrl)
        }

        val instructionsView =
            view.findViewById<GuidedInstructionsView>(R.id.vzb_guided_app_install_guided_instructions_view)!!
        bindInstructions(device, instructionsView)

        val actionControls =
            view.findViewById<ActionControlsView>(R.id.vzb_guided_app_install_action_controls_view)!!
        actionControls.setLayoutOption(0)
        actionControls.confirmActionButton.text =
            ConfigFacade.getInstance().getLocale()
        actionControls.confirmActionButton.setOnClickListener { v -> onOkButtonClicked(v) }
    }

    companion object {
        private const val TAG = "GuidedInstallCardFragment"
    }
}
