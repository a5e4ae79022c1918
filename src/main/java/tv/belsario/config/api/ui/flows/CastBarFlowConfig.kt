package tv.belsario.config.api.ui.flows

import org.json.JSONObject
import tv.belsario.config.controller.JSONReadHelper
import tv.belsario.utils.Maybe

class CastBarFlowConfig(private val config: JSONObject) {
    fun getShowOnlyNonChromeCastDevices(): Maybe<Boolean> {
        return JSONReadHelper.readBoolean(config, "showOnlyNonChromeCastDevices")
    }

    fun getNoDeviceAvailableStateVisibility(): Maybe<Boolean> {
        return JSONReadHelper.readBoolean(config, "noDeviceAvailableStateVisibility")
    }

    fun getNotConnectedStateVisibility(): Maybe<Boolean> {
        return JSONReadHelper.readBoolean(config, "notConnectedStateVisibility")
    }

    fun getConnectingStateVisibility(): Maybe<Boolean> {
        return JSONReadHelper.readBoolean(config, "connectingStateVisibility")
    }

    fun getConnectedStateVisibility(): Maybe<Boolean> {
        return JSONReadHelper.readBoolean(config, "connectedStateVisibility")
    }

    fun getPlayingStateVisibility(): Maybe<Boolean> {
        return JSONReadHelper.readBoolean(config, "playingStateVisibility")
    }
}
