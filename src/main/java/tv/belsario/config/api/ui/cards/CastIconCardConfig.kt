package tv.belsario.config.api.ui.cards

import org.json.JSONObject
import tv.belsario.config.controller.JSONReadHelper
import tv.belsario.utils.Maybe

class CastIconCardConfig(private val config: JSONObject) {
    fun getTitle(): Maybe<String> {
        return JSONReadHelper.readString(config, "title")
    }

    fun getTextLine(): Maybe<String> {
        return JSONReadHelper.readString(config, "textLine")
    }

    fun getNoDevicesTitle(): Maybe<String> {
        return JSONReadHelper.readString(config, "noDevicesTitle")
    }

    fun getNoDevicesSubTitle(): Maybe<String> {
        return JSONReadHelper.readString(config, "noDevicesSubTitle")
    }

    fun getHelpTitle(): Maybe<String> {
        return JSONReadHelper.readString(config, "helpTitle")
    }

    fun getHelpURL(): Maybe<String> {
        return JSONReadHelper.readString(config, "helpURL")
    }

    fun getLayoutType(): Maybe<String> {
        return JSONReadHelper.readString(config, "layoutType")
    }
}
