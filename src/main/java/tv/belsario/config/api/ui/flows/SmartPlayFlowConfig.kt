package tv.belsario.config.api.ui.flows

import org.json.JSONObject
import tv.belsario.config.controller.JSONReadHelper
import tv.belsario.utils.Maybe

class SmartPlayFlowConfig(private val config: JSONObject) {
    fun enable(): Maybe<Boolean> {
        return JSONReadHelper.readBoolean(config, "enable")
    }

    fun getSmartPlayCardFrequency(): Maybe<Int> {
        return JSONReadHelper.readInteger(config, "smartPlayCardFrequency")
    }

    fun repeatUntilUserSelectsDevice(): Maybe<Boolean> {
        return JSONReadHelper.readBoolean(config, "repeatUntilUserSelectsDevice")
    }

    fun persistSmartPlayCountAcrossSessions(): Maybe<Boolean> {
        return JSONReadHelper.readBoolean(config, "persistSmartPlayCountAcrossSessions")
    }

    fun invokePlayOnLocalDevice(): Maybe<Boolean> {
        return JSONReadHelper.readBoolean(config, "invokePlayOnLocalDevice")
    }
}
