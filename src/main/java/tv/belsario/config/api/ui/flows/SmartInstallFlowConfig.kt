package tv.belsario.config.api.ui.flows

import org.json.JSONObject
import tv.belsario.config.controller.JSONReadHelper
import tv.belsario.utils.Maybe

class SmartInstallFlowConfig(private val config: JSONObject) {
    fun enable(): Maybe<Boolean> {
        return JSONReadHelper.readBoolean(config, "enable")
    }

    fun showAllUninstalled(): Maybe<Boolean> {
        return JSONReadHelper.readBoolean(config, "showAllUninstalled")
    }

    fun getIncludeUnpairedDevices(): Maybe<Boolean> {
        return JSONReadHelper.readBoolean(config, "includeUnpairedDevices")
    }

    fun getMinimumGapInDays(): Maybe<Int> {
        return JSONReadHelper.readInteger(config, "minimumGapInDays")
    }

    fun getGuided(): Maybe<JSONObject> {
        return JSONReadHelper.readJSONObject(config, "guided")
    }
}
