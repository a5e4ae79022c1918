package tv.belsario.config.api.ui.flows

import org.json.JSONObject
import tv.belsario.config.controller.JSONReadHelper
import tv.belsario.utils.Maybe

class CastIconFlowConfig(private val config: JSONObject) {
    fun enable(): Maybe<Boolean> {
        return JSONReadHelper.readBoolean(config, "enable")
    }

    fun fastCast(): Maybe<Boolean> {
        return JSONReadHelper.readBoolean(config, "fastCast")
    }

    fun shouldShowHelp(): Maybe<Boolean> {
        return JSONReadHelper.readBoolean(config, "shouldShowHelp")
    }

    fun shouldShowHelpOnAvailableDevices(): Maybe<Boolean> {
        return JSONReadHelper.readBoolean(config, "shouldShowHelpOnAvailableDevices")
    }

    fun shouldShowOnNoAvailableDevices(): Maybe<Boolean> {
        return JSONReadHelper.readBoolean(config, "shouldShowOnNoAvailableDevices")
    }
}
