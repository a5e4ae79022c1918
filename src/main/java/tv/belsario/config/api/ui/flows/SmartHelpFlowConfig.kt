package tv.belsario.config.api.ui.flows

import org.json.JSONObject
import tv.belsario.config.controller.JSONReadHelper
import tv.belsario.utils.Maybe

class SmartHelpFlowConfig(private val config: JSONObject) {
    fun getMinimumGapInHours(): Maybe<Int> {
        return JSONReadHelper.readInteger(config, "minimumGapInHours")
    }

    fun getResetSmartPlay(): Maybe<Boolean> {
        return JSONReadHelper.readBoolean(config, "resetSmartPlay")
    }
}
