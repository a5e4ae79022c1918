package tv.belsario.config.api.ui.flows

import org.json.JSONObject
import tv.belsario.config.controller.JSONReadHelper
import tv.belsario.utils.Maybe

class DisconnectFlowConfig(private val config: JSONObject) {
    fun playOnPhone(): Maybe<Boolean> {
        return JSONReadHelper.readBoolean(config, "playOnPhone")
    }
}
