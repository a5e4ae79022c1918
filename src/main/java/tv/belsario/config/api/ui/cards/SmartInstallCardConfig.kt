package tv.belsario.config.api.ui.cards

import org.json.JSONObject
import tv.belsario.config.controller.JSONReadHelper
import tv.belsario.utils.Maybe

class SmartInstallCardConfig(private val config: JSONObject) {
    fun getTitle(): Maybe<String> {
        return JSONReadHelper.readString(config, "title")
    }

    fun getSubtitle(): Maybe<String> {
        return JSONReadHelper.readString(config, "subtitle")
    }

    fun getMultiDeviceTitle(): Maybe<String> {
        return JSONReadHelper.readString(config, "multiDeviceTitle")
    }

    fun getMultiDeviceSubtitle(): Maybe<String> {
        return JSONReadHelper.readString(config, "multiDeviceSubtitle")
    }

    fun getPlayingTitle(): Maybe<String> {
        return JSONReadHelper.readString(config, "playingTitle")
    }

    fun getPlayingSubtitle(): Maybe<String> {
        return JSONReadHelper.readString(config, "playingSubtitle")
    }

    fun getInstalledTitle(): Maybe<String> {
        return JSONReadHelper.readString(config, "installedTitle")
    }

    fun getInstalledSubtitle(): Maybe<String> {
        return JSONReadHelper.readString(config, "installedSubtitle")
    }

    fun getGuidedTitle(): Maybe<String> {
        return JSONReadHelper.readString(config, "guidedTitle")
    }

    fun getGuidedSubtitle(): Maybe<String> {
        return JSONReadHelper.readString(config, "guidedSubtitle")
    }

    fun getGuidedConfirmActionLabel(): Maybe<String> {
        return JSONReadHelper.readString(config, "guidedConfirmActionLabel")
    }

    fun getConfirmActionLabel(): Maybe<String> {
        return JSONReadHelper.readString(config, "confirmActionLabel")
    }

    fun getLayoutType(): Maybe<String> {
        return JSONReadHelper.readString(config, "layoutType")
    }
}
