package tv.belsario.config.api.ui.cards

import org.json.JSONObject
import tv.belsario.config.controller.JSONReadHelper
import tv.belsario.utils.Maybe

class CastIntroductionCardConfig(private val config: JSONObject) {
    fun getTitle(): Maybe<String> {
        return JSONReadHelper.readString(config, "title")
    }

    fun getSubtitle(): Maybe<String> {
        return JSONReadHelper.readString(config, "subtitle")
    }

    fun getConfirmActionLabel(): Maybe<String> {
        return JSONReadHelper.readString(config, "confirmActionLabel")
    }

    fun getLayoutType(): Maybe<String> {
        return JSONReadHelper.readString(config, "layoutType")
    }
}
