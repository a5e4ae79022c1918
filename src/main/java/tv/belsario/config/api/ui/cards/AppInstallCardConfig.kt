package tv.belsario.config.api.ui.cards

import org.json.JSONObject
import tv.belsario.config.controller.JSONReadHelper
import tv.belsario.utils.Maybe

class AppInstallCardConfig(private val config: JSONObject) {
    fun getPromptTitle(): Maybe<String> {
        return JSONReadHelper.readString(config, "promptTitle")
    }

    fun getPromptSubtitle(): Maybe<String> {
        return JSONReadHelper.readString(config, "promptSubtitle")
    }

    fun getPromptConfirmActionLabel(): Maybe<String> {
        return JSONReadHelper.readString(config, "promptConfirmActionLabel")
    }

    fun getConfirmationTitle(): Maybe<String> {
        return JSONReadHelper.readString(config, "confirmationTitle")
    }

    fun getConfirmationKeypadTitle(): Maybe<String> {
        return JSONReadHelper.readString(config, "confirmationKeypadTitle")
    }

    fun getWaitingTitle(): Maybe<String> {
        return JSONReadHelper.readString(config, "waitingTitle")
    }

    fun getInstallNotStartedText(): Maybe<String> {
        return JSONReadHelper.readString(config, "installNotStartedText")
    }

    fun getSuccessTitle(): Maybe<String> {
        return JSONReadHelper.readString(config, "successTitle")
    }

    fun getFailureTitle(): Maybe<String> {
        return JSONReadHelper.readString(config, "failureTitle")
    }

    fun getFailureSubTitle(): Maybe<String> {
        return JSONReadHelper.readString(config, "failureSubTitle")
    }

    fun getFailureConfirmActionLabel(): Maybe<String> {
        return JSONReadHelper.readString(config, "failureConfirmActionLabel")
    }

    fun getRetryActionLabel(): Maybe<String> {
        return JSONReadHelper.readString(config, "retryActionLabel")
    }

    fun getLaunchAppStoreTitle(): Maybe<String> {
        return JSONReadHelper.readString(config, "launchAppStoreTitle")
    }

    fun getCardAppInstallLayout(): Maybe<String> {
        return JSONReadHelper.readString(config, "cardAppInstallLayout")
    }
}
