/*
 * Wraps a flow's JSON object, returning Maybe.of(null) for an object with no keys and the object
 * itself otherwise.
 */
package tv.belsario.config.api.ui.flows

import org.json.JSONObject
import tv.belsario.utils.Maybe

class GuidedAppInstallFlowConfig(val config: JSONObject) {

    fun getGuidedAppInstall(): Maybe<JSONObject> {
        return if (config.length() == 0) {
            Maybe.of(null)
        } else {
            Maybe.of(config)
        }
    }
}
