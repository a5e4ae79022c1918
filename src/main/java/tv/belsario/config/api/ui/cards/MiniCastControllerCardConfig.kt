package tv.belsario.config.api.ui.cards

import org.json.JSONObject
import tv.belsario.config.controller.JSONReadHelper
import tv.belsario.utils.Maybe

class MiniCastControllerCardConfig(private val config: JSONObject) {
    fun showProgressBarAtTop(): Maybe<Boolean> {
        return JSONReadHelper.readBoolean(config, "showProgressBarAtTop")
    }
}
