package tv.belsario.config.api.ui.flows

import org.json.JSONObject
import tv.belsario.config.controller.JSONReadHelper
import tv.belsario.utils.Maybe

class CastIntroductionFlowConfig(private val config: JSONObject) {
    fun enable(): Maybe<Boolean> {
        return JSONReadHelper.readBoolean(config, "enable")
    }

    fun getMinimumGapInDays(): Maybe<Int> {
        return JSONReadHelper.readInteger(config, "minimumGapInDays")
    }
}
