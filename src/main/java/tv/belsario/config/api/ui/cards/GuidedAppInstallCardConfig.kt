/*
 * Reads guided app install card settings from one JSON object. The title and confirm label sit at
 * the top level. Instructions and the remote image URL sit inside a per-device object keyed by
 * device name. Every getter returns a Maybe, so callers must handle absent keys themselves.
 */
package tv.belsario.config.api.ui.cards

import org.json.JSONObject
import tv.belsario.config.controller.JSONReadHelper
import tv.belsario.utils.Maybe

/**
 * Reads the configuration of the guided app install card
 */
class GuidedAppInstallCardConfig(private val config: JSONObject) {

    /**
     * A missing or unreadable device entry becomes an empty object, so the device-specific getters
     * then look their key up in an empty object instead of failing at this step.
     */
    private fun getDeviceSpecificConfig(deviceName: String): JSONObject {
        return JSONReadHelper.readJSONObject(config, deviceName)
            .getValueOrDefault(JSONObject())
    }

    fun getConfirmActionLabel(): Maybe<String> {
        return JSONReadHelper.readString(config, "confirmActionLabel")
    }

    fun getInstructions(deviceName: String): Maybe<JSONObject> {
        val deviceConfig = getDeviceSpecificConfig(deviceName)
        return JSONReadHelper.readJSONObject(deviceConfig, "instructions")
    }

    fun getRemoteImageUrl(deviceName: String): Maybe<String> {
        val deviceConfig = getDeviceSpecificConfig(deviceName)
        return JSONReadHelper.readString(deviceConfig, "remoteImageURL")
    }

    fun getTitle(): Maybe<String> {
        return JSONReadHelper.readString(config, "title")
    }
}
