package tv.belsario.config.api.ui.flows

import org.json.JSONObject
import tv.belsario.config.controller.JSONReadHelper
import tv.belsario.utils.Maybe

class MiniCastControllerFlowConfig(private val config: JSONObject) {
    fun enableMiniPlayer(): Maybe<Boolean> {
        return JSONReadHelper.readBoolean(config, "enableMiniPlayer")
    }

    fun enableMiniDeviceSelection(): Maybe<Boolean> {
        return JSONReadHelper.readBoolean(config, "enableMiniDeviceSelection")
    }
}
