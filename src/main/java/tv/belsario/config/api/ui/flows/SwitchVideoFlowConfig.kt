package tv.belsario.config.api.ui.flows

import org.json.JSONObject
import tv.belsario.config.controller.JSONReadHelper
import tv.belsario.utils.Maybe

class SwitchVideoFlowConfig(private val config: JSONObject) {
    fun showOnSmartPlay(): Maybe<Boolean> {
        return JSONReadHelper.readBoolean(config, "showOnSmartPlay")
    }
}
