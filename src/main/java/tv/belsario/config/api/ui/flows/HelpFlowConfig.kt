package tv.belsario.config.api.ui.flows

import org.json.JSONObject
import tv.belsario.config.controller.JSONReadHelper
import tv.belsario.utils.Maybe

class HelpFlowConfig(private val config: JSONObject) {
    fun showFirstTimeOnCastIcon(): Maybe<Boolean> {
        return JSONReadHelper.readBoolean(config, "showFirstTimeOnCastIcon")
    }
}
