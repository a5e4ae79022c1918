package tv.belsario.config.api.ui.cards

import org.json.JSONObject
import tv.belsario.config.controller.JSONReadHelper
import tv.belsario.utils.Maybe

class CastBarCardConfig(private val config: JSONObject) {
    fun getNotConnectedSingleDeviceTitle(): Maybe<String> {
        return JSONReadHelper.readString(config, "notConnectedSingleDeviceTitle")
    }

    fun getNotConnectedSingleDeviceSubTitle(): Maybe<String> {
        return JSONReadHelper.readString(config, "notConnectedSingleDeviceSubTitle")
    }

    fun getNotConnectedMultipleDeviceTitle(): Maybe<String> {
        return JSONReadHelper.readString(config, "notConnectedMultipleDeviceTitle")
    }

    fun getNotConnectedMultipleDeviceSubTitle(): Maybe<String> {
        return JSONReadHelper.readString(config, "notConnectedMultipleDeviceSubTitle")
    }

    fun getNoDeviceAvailableTitle(): Maybe<String> {
        return JSONReadHelper.readString(config, "noDeviceAvailableTitle")
    }

    fun getNoDeviceAvailableSubTitle(): Maybe<String> {
        return JSONReadHelper.readString(config, "noDeviceAvailableSubTitle")
    }

    fun getConnectingTitle(): Maybe<String> {
        return JSONReadHelper.readString(config, "connectingTitle")
    }

    fun getConnectingSubTitle(): Maybe<String> {
        return JSONReadHelper.readString(config, "connectingSubTitle")
    }

    fun getConnectedTitle(): Maybe<String> {
        return JSONReadHelper.readString(config, "connectedTitle")
    }

    fun getConnectedSubTitle(): Maybe<String> {
        return JSONReadHelper.readString(config, "connectedSubTitle")
    }

    fun getPlayingTitle(): Maybe<String> {
        return JSONReadHelper.readString(config, "playingTitle")
    }

    fun getPlayingSubTitle(): Maybe<String> {
        return JSONReadHelper.readString(config, "playingSubTitle")
    }

    fun getPlayActionButtonTypeForLiveContent(): Maybe<String> {
        return JSONReadHelper.readString(config, "playActionButtonTypeForLiveContent")
    }

    fun disablePlayPauseButtonForLiveContent(): Maybe<Boolean> {
        return JSONReadHelper.readBoolean(config, "disablePlayPauseButtonForLiveContent")
    }

    fun showProgressBarAtTop(): Maybe<Boolean> {
        return JSONReadHelper.readBoolean(config, "showProgressBarAtTop")
    }
}
