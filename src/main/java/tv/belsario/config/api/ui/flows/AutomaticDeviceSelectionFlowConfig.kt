package tv.belsario.config.api.ui.flows

import org.json.JSONObject
import tv.belsario.config.controller.JSONReadHelper
import tv.belsario.utils.Maybe

class AutomaticDeviceSelectionFlowConfig(private val config: JSONObject) {
    fun getMinimumWaitTimeInSecondsSinceDiscoveryStarted(): Maybe<Int> {
        return JSONReadHelper.readInteger(config, "minimumWaitTimeInSecondsSinceDiscoveryStarted")
    }
}
