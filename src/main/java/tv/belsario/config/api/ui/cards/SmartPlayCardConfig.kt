package tv.belsario.config.api.ui.cards

import org.json.JSONObject
import tv.belsario.config.controller.JSONReadHelper
import tv.belsario.utils.Maybe

class SmartPlayCardConfig(private val config: JSONObject) {
    fun getTitle(): Maybe<String> {
        return JSONReadHelper.readString(config, "title")
    }

    fun getSubTitle(): Maybe<String> {
        return JSONReadHelper.readString(config, "subTitle")
    }

    fun getNotificationTitle(): Maybe<String> {
        return JSONReadHelper.readString(config, "notificationTitle")
    }

    fun getNotificationSubTitle(): Maybe<String> {
        return JSONReadHelper.readString(config, "notificationSubTitle")
    }

    fun getLayoutType(): Maybe<String> {
        return JSONReadHelper.readString(config, "layoutType")
    }
}
