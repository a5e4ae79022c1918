package mraid

import android.content.res.Configuration
import android.provider.Settings
import android.webkit.JavascriptInterface
import app.event2.AppEvent
import com.lanvora.content.R
import app.ads.exposure.DeferredAction
import app.ads.exposure.TrackingComponents
import logging.Logger2 as Logger
import app.webbridge.BridgeValueType
import app.webbridge.EventArgument
import app.webbridge.LoadStatus
import app.webbridge.MraidEvent
import app.webbridge.ScreenOrientation
import org.json.JSONException
import org.json.JSONObject

/**
 * JavaScript interface for MRAID communication.
 *
 * This class is injected into WebViews as a JavaScript bridge to enable
 * communication between the MRAID ad content and the native Android app.
 *
 * All public methods annotated with @JavascriptInterface are exposed to JavaScript
 * in the WebView and can be called by MRAID ad content.
 *
 * @property controller The tracking component controller for state management.
 */
class MraidJsInterface(val controller: TrackingComponents) {

    /**
     * Called by MRAID ads to signal they are ready for interaction.
     *
     * This method is invoked by MRAID JavaScript when the ad content has loaded
     * and is ready to receive commands. Transitions state to DEFAULT and
     * notifies the MRAID events handler.
     */
    @JavascriptInterface
    fun onMraidReady() {
        // Sets DEFAULT before sending "ready", so any state query made while handling the event
        // already sees DEFAULT.
        logCall("onMraidReady()")
        controller.screenState.setState(LoadStatus.DEFAULT)
        controller.viewTracker.dispatchEvent(MraidEvent("ready", emptyList()))
    }

    /**
     * Closes the MRAID ad view.
     *
     * Called by JavaScript to request closing of an expanded or resized ad.
     * Transitions state back to DEFAULT for EXPANDED or RESIZED states.
     */
    @JavascriptInterface
    fun close() {
        logCall("close()")
        // Only EXPANDED and RESIZED go back to DEFAULT; close in any other state is ignored, so
        // repeated calls are harmless.
        controller.screenState.apply {
            when (state.stateType) {
                LoadStatus.EXPANDED, LoadStatus.RESIZED -> setState(LoadStatus.DEFAULT)
                else -> {}
            }
        }
    }

    /**
     * Expands the MRAID ad.
     *
     * @param uri The URI passed by the ad content; it is only logged.
     *
     * Transitions state to EXPANDED from the DEFAULT or RESIZED states.
     */
    @JavascriptInterface
    fun expand(uri: String) {
        logCall("expand('$uri')")
        controller.screenState.apply {
            when (state.stateType) {
                // HIDDEN and any other state ignore expand; RESIZED may expand directly.
                LoadStatus.DEFAULT, LoadStatus.RESIZED -> setState(LoadStatus.EXPANDED)
                else -> {}
            }
        }
    }

    /**
     * Requests opening of a URI.
     *
     * @param uri The URI to open.
     *
     * Forwards the request to the session's event sender.
     */
    @JavascriptInterface
    fun open(uri: String) {
        logCall("open('$uri')")
        // open is sent as a Picture request, not a browser navigation; the event sender decides
        // what to do with it.
        controller.sessionConfig.provider.invoke(AppEvent.MediaEvent.Picture(uri))
    }

    /**
     * Requests video playback.
     *
     * @param uri The URI of the video to play.
     *
     * Forwards the request to the session's event sender.
     */
    @JavascriptInterface
    fun playVideo(uri: String) {
        logCall("playVideo('$uri')")
        controller.sessionConfig.provider.invoke(AppEvent.MediaEvent.Video(uri))
    }

    /**
     * Resizes the ad.
     *
     * Transitions state from DEFAULT to RESIZED; reports an error event when the ad is expanded.
     */
    @JavascriptInterface
    fun resize() {
        logCall("resize()")
        controller.screenState.apply {
            when (state.stateType) {
                LoadStatus.DEFAULT -> setState(LoadStatus.RESIZED)
                // Only the EXPANDED case reports an error; a resize in any other state that is not
                // DEFAULT is silently ignored.
                LoadStatus.EXPANDED -> bridge.dispatchEvent(
                    MraidEvent(
                        "error",
                        listOf(
                            EventArgument("Cannot resize ad when it is expanded", BridgeValueType.STRING),
                            EventArgument("resize", BridgeValueType.STRING)
                        )
                    )
                )
                else -> {}
            }
        }
    }

    /**
     * Sends the current exposure again.
     */
    @JavascriptInterface
    fun sendExposureChangeEvent() {
        logCall("sendExposureChangeEvent()")
        controller.sessionHelper.run {
            // Sends the exposure value already held by the helper; no new measurement is taken.
            sendExposure(exposure)
        }
    }

    /**
     * Sets a property of the MRAID ad.
     *
     * @param jsonString JSON string containing property configuration.
     * @throws JSONException if the payload is not valid JSON.
     *
     * Supports setting:
     * - orientationProperties: { allowOrientationChange, forceOrientation }
     * - expandProperties: { width, height, useCustomClose }
     * - resizeProperties: { width, height, offsetX, offsetY, allowOffscreen }
     */
    @JavascriptInterface
    @Throws(JSONException::class)
    fun setProperty(jsonString: String) {
        logCall("setProperty('$jsonString')")
        val json = JSONObject(jsonString)
        // An absent or unknown propertyName reads as an empty string and falls through to the else
        // branch, so nothing changes.
        when (json.optString("propertyName")) {
            "expandProperties" -> {
                controller.connectionStateHolder.run {
                    // optInt returns 0 for a missing or non-numeric width, so only positive values
                    // overwrite the stored size; 0 or negative keeps the previous value.
                    json.optInt("width").let { if (it > 0) leftOffset = it }
                    json.optInt("height").let { if (it > 0) topOffset = it }
                    // Checked with has so an absent flag keeps its current value instead of being
                    // reset to false by optBoolean's default.
                    if (json.has("useCustomClose")) {
                        metricsReady = json.optBoolean("useCustomClose")
                    }
                }
            }

            "orientationProperties" -> {
                controller.connectionMonitor.run {
                    if (json.has("allowOrientationChange")) {
                        monitoring = json.optBoolean("allowOrientationChange")
                    }
                    // A missing forceOrientation gives an empty string, which valueOf rejects, so
                    // omitting it reports an error event and keeps the current orientation.
                    val forcedOrientationName = json.optString("forceOrientation")
                    try {
                        // Uppercased so lowercase names such as "portrait" match the enum
                        // constants.
                        connectionType = ScreenOrientation.valueOf(forcedOrientationName.uppercase())
                    } catch (e: Exception) {
                        val errorMessage = "Incorrect value passed to 'forceOrientation' property: $forcedOrientationName"
                        Logger.e(e, errorMessage)
                        viewTracker.dispatchEvent(
                            MraidEvent(
                                "error",
                                listOf(
                                    EventArgument(errorMessage, BridgeValueType.STRING),
                                    EventArgument("setOrientationProperties", BridgeValueType.STRING)
                                )
                            )
                        )
                    }
                }
            }

            "resizeProperties" -> {
                controller.deviceState.run {
                    json.optInt("width").let { if (it > 0) widthValue = it }
                    json.optInt("height").let { if (it > 0) heightValue = it }
                    // Defaults to -1 so an absent offset is told apart from a real offset of 0;
                    // zero is accepted, negatives are ignored.
                    json.optInt("offsetX", -1).let { if (it >= 0) densityValue = it }
                    json.optInt("offsetY", -1).let { if (it >= 0) scaleValue = it }
                    if (json.has("allowOffscreen")) sizeReady = json.optBoolean("allowOffscreen")
                }
            }

            else -> {
                // Do nothing. Unknown property name.
            }
        }
    }

    /**
     * Returns the value of a requested property.
     *
     * @param propertyName The property key to retrieve.
     * @return The string value of the property, an empty string if not found,
     *         or null for maxSize when no WebView is available.
     *
     * Supported properties:
     * - defaultPosition: Current ad position
     * - currentPosition: Current ad position
     * - placementType: "inline"
     * - maxSize: Maximum size available
     * - screenSize: Screen dimensions
     * - expandProperties: Current expand properties
     * - state: Current ad state
     * - orientationProperties: Current orientation settings
     * - resizeProperties: Current resize properties
     * - currentAppOrientation: Current device orientation
     * - location: Location access (not supported)
     */
    @JavascriptInterface
    fun getProperty(propertyName: String): String? {
        val result = controller.run {
            connectionMonitor.run {
                webViewReporter.run {
                    // Unknown names return an empty string; only maxSize can yield null, when the
                    // WebView reference has been cleared.
                    when (propertyName) {
                        "defaultPosition" -> describePosition()
                        "currentPosition" -> describePosition()
                        "placementType" -> "inline"
                        "maxSize" -> webViewRef.get()?.let { view ->
                            context.getString(
                                R.string.mraid_metric_size,
                                dipConverter.pixelsToDp(view.width),
                                dipConverter.pixelsToDp(view.height)
                            )
                        }

                        "screenSize" -> adSlotConfig.getSize().run {
                            context.getString(
                                R.string.mraid_metric_size,
                                dipConverter.pixelsToDp(width),
                                dipConverter.pixelsToDp(height)
                            )
                        }

                        "expandProperties" -> connectionStateHolder.run {
                            // Unset expand width or height fall back to the pixel converter's size
                            // in dp; the final false is passed as a fixed value.
                            context.getString(
                                R.string.mraid_jsi_expand_properties,
                                leftOffset ?: dipConverter.pixelsToDp(pixelConverter.getSize().width),
                                topOffset ?: dipConverter.pixelsToDp(pixelConverter.getSize().height),
                                metricsReady,
                                false
                            )
                        }

                        "state" -> screenState.state.stateType.stateName()
                        "orientationProperties" -> connectionMonitor.run {
                            context.getString(R.string.mraid_jsi_connection_open, monitoring, connectionType.name.lowercase())
                        }
                        "resizeProperties" -> deviceState.run {
                            // The saved resize properties are reported only when all four of
                            // width, height, offsetX and offsetY have been set; if any one is
                            // still null, the default string is returned instead.
                            widthValue?.let { widthValue ->
                                heightValue?.let { heightValue ->
                                    densityValue?.let { densityValue ->
                                        scaleValue?.let { scaleValue ->
                                            context.getString(
                                                R.string.mraid_jsi_resize_properties,
                                                widthValue,
                                                heightValue,
                                                densityValue,
                                                scaleValue,
                                                sizeReady
                                            )
                                        }
                                    }
                                }
                            } ?: context.getString(R.string.mraid_jsi_default_resize_properties)
                        }
                        "currentAppOrientation" -> connectionMonitor.context.run {
                            getString(
                                R.string.mraid_jsi_orientation,
                                if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) "landscape" else "portrait",
                                Settings.System.getInt(contentResolver, Settings.System.ACCELEROMETER_ROTATION, 0) != 1
                            )
                        }
                        "location" -> "-1" // Location access is not supported
                        else -> ""
                    }
                }
            }
        }
        // Logged after evaluation so the message shows the value returned, including null.
        logCall("getProperty('$propertyName') -> $result")
        return result
    }

    /**
     * Returns the MRAID version supported by this implementation.
     *
     * @return The MRAID version string (e.g., "3.0").
     */
    @JavascriptInterface
    fun getVersion(): String {
        val result = "3.0"
        logCall("getVersion() -> $result")
        return result
    }


    /**
     * Checks if the ad is currently viewable (visible).
     *
     * @return true if the ad has any exposure (is at least partially visible), false otherwise.
     */
    @JavascriptInterface
    fun isViewable(): Boolean {
        // Any exposure above zero counts as viewable, so a sliver on screen returns true.
        val result = controller.run { sessionHelper.exposure > 0 }
        logCall("isViewable() -> $result")
        return result
    }

    /**
     * Checks if a specific feature is supported by this MRAID implementation.
     *
     * @param feature The feature name to check.
     * @return true if the feature is supported, false otherwise.
     *
     * Currently only checks if hardware acceleration is enabled for inline video support.
     */
    @JavascriptInterface
    fun supports(feature: String): Boolean {
        val result = controller.weakWebViewHolder.let { holder ->
            when (feature) {
                "inlineVideo" -> holder.webViewRef.get()?.isHardwareAccelerated == true
                else -> false
            }
        }
        logCall("supports('$feature') -> $result")
        return result
    }

    /**
     * Unloads the MRAID ad view.
     *
     * Transitions state to HIDDEN and posts a follow-up action on the WebView.
     */
    @JavascriptInterface
    fun unload() {
        logCall("unload()")
        controller.screenState.run {
            // State is set to HIDDEN first; the follow-up action is then posted to the WebView's
            // queue so it runs after this bridge call returns. Nothing is posted if the WebView is
            // gone.
            setState(LoadStatus.HIDDEN)
            webViewRef.get()?.post(DeferredAction(this, 0))
        }
    }

    /**
     * All bridge calls share one log label so they can be filtered together.
     */
    private companion object {
        /**
         * Logs MRAID JavaScript interface calls for debugging.
         *
         * @param message The log message to output.
         */
        fun logCall(message: String) {
            Logger.run {
                setTag("AdMraid")
                d("JS_INTERFACE -> $message")
            }
        }
    }
}
