package tv.belsario.config.api.ui.cards

import org.json.JSONObject
import tv.belsario.config.controller.JSONReadHelper
import tv.belsario.utils.Maybe

class FindingCardConfig(private val config: JSONObject) {
    fun getCardFindingDeviceTitle(): Maybe<String> {
        return JSONReadHelper.readString(config, "cardFindingDeviceTitle")
    }

    fun getCardFindingDeviceSubtitle(): Maybe<String> {
        return JSONReadHelper.readString(config, "cardFindingDeviceSubtitle")
    }

    fun getCardFindingDeviceConfirmActionLabel(): Maybe<String> {
        return JSONReadHelper.readString(config, "cardFindingDeviceConfirmActionLabel")
    }

    fun getSingleDevice(): Maybe<String> {
        return JSONReadHelper.readString(config, "singleDevice")
    }

    fun getMultipleDevice(): Maybe<String> {
        return JSONReadHelper.readString(config, "multipleDevice")
    }

    fun getLayoutType(): Maybe<String> {
        return JSONReadHelper.readString(config, "layoutType")
    }
}
