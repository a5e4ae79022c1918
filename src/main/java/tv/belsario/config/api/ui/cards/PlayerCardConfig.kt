package tv.belsario.config.api.ui.cards

import org.json.JSONObject
import tv.belsario.config.controller.JSONReadHelper
import tv.belsario.utils.Maybe

class PlayerCardConfig(private val config: JSONObject) {
    fun getCardPlayerLayout(): Maybe<String> {
        return JSONReadHelper.readString(config, "cardPlayerLayout")
    }
}
