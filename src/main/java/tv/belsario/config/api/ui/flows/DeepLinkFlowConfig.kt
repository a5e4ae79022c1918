package tv.belsario.config.api.ui.flows

import org.json.JSONObject
import tv.belsario.config.controller.JSONReadHelper
import tv.belsario.utils.Maybe

class DeepLinkFlowConfig(private val config: JSONObject) {
    fun showDeviceSelection(): Maybe<Boolean> {
        return JSONReadHelper.readBoolean(config, "showDeviceSelection")
    }
}
