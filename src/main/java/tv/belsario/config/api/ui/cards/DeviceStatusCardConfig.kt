package tv.belsario.config.api.ui.cards

import org.json.JSONObject
import tv.belsario.config.controller.JSONReadHelper
import tv.belsario.utils.Maybe

class DeviceStatusCardConfig(private val config: JSONObject) {
    fun getSelectedText(): Maybe<String> {
        return JSONReadHelper.readString(config, "selectedText")
    }

    fun getPoweringOnText(): Maybe<String> {
        return JSONReadHelper.readString(config, "poweringOnText")
    }

    fun getPairingText(): Maybe<String> {
        return JSONReadHelper.readString(config, "pairingText")
    }

    fun getNotConnectedText(): Maybe<String> {
        return JSONReadHelper.readString(config, "notConnectedText")
    }

    fun getLaunchingText(): Maybe<String> {
        return JSONReadHelper.readString(config, "launchingText")
    }

    fun getInstallingText(): Maybe<String> {
        return JSONReadHelper.readString(config, "installingText")
    }

    fun getConnectingText(): Maybe<String> {
        return JSONReadHelper.readString(config, "connectingText")
    }

    fun getConnectedText(): Maybe<String> {
        return JSONReadHelper.readString(config, "connectedText")
    }

    fun getCancelButtonText(): Maybe<String> {
        return JSONReadHelper.readString(config, "cancelButtonText")
    }

    fun getnDisconnectButtonText(): Maybe<String> {
        return JSONReadHelper.readString(config, "disconnectButtonText")
    }
}
