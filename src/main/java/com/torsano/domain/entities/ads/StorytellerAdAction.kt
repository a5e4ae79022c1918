/*
 * Models an ad's call-to-action as a serializable value. It holds an action type, an optional
 * label, one target string that is a URL or a store id depending on the type, and an optional
 * sheet size. The companion factories build each kind.
 */
package com.torsano.domain.entities.ads

import androidx.annotation.Keep
import app.settings.entities.ActionType
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class StorytellerAdAction(
    val type: ActionType,
    val text: String? = null,
    val urlOrStoreId: String? = null,
    val sheetSize: Int? = null,
) {
    @Keep
    companion object {
        /**
         * Default label when a caller omits text. Passing null explicitly leaves the action
         * unlabeled.
         */
        private const val defaultActionText = "ad action"

        /**
         * Puts the store id in the field web actions use for URLs, so readers must check the type
         * first.
         */
        fun createStoreAction(
            playStoreId: String,
            text: String? = defaultActionText,
        ) = StorytellerAdAction(
            type = ActionType.STORE,
            text = text,
            urlOrStoreId = playStoreId
        )

        fun createWebAction(
            url: String,
            text: String? = defaultActionText,
        ) = StorytellerAdAction(
            type = ActionType.WEB,
            text = text,
            urlOrStoreId = url,
        )

        /**
         * Only sheet actions set a size. The other factories leave it null.
         */
        fun createSheetAction(
            url: String,
            text: String? = defaultActionText,
            sheetSize: Int? = null,
        ) = StorytellerAdAction(
            type = ActionType.SHEET,
            text = text,
            urlOrStoreId = url,
            sheetSize = sheetSize
        )

        fun createInAppAction(
            url: String,
            text: String? = defaultActionText
        ) = StorytellerAdAction(
            type = ActionType.IN_APP,
            text = text,
            urlOrStoreId = url,
        )
    }
}
