package tv.belsario.config.api.ui.cards

import org.json.JSONObject
import tv.belsario.config.controller.JSONReadHelper
import tv.belsario.utils.Maybe

class PairingCardConfig(private val config: JSONObject) {
    fun getLayoutType(): Maybe<String> {
        return JSONReadHelper.readString(config, "layoutType")
    }
}
