/*
 * Carries an action as serialized remotely and converts it to a domain Action, giving null when
 * the parsed type is NONE or a web action lacks a URL.
 */
package com.torsano.remote.dtos

import app.clips.tv.SheetSizeMapper
import com.torsano.domain.entities.Action
import kotlinx.serialization.Serializable
import app.settings.entities.ActionType

@Serializable
data class ActionDto(
    val id: String? = null,
    val url: String?,
    val text: String?,
    val playStoreBundleId: String?,
    val type: ActionTypeDto,
    val sheetId: String?,
    val sheetSize: Int?,
    val sheetTitle: String? = null,
    val storyId: String? = null,
    val storyCategoryId: String? = null,
    val clipId: String? = null,
    val clipCollectionId: String? = null
) {
    /**
     * withSheet comes from the caller, not the serialized data, and is passed through unchanged.
     */
    fun toAction(withSheet: Boolean): Action? {
        // The right side reads the DTO's type property, because the new local is not in scope in
        // its own initializer.
        val type = ActionType.parseAction(type.value)
        if (type == ActionType.NONE) return null
        // A web action cannot be opened without a URL.
        if (type == ActionType.WEB && url.isNullOrBlank()) {
            return null
        }

        // Sheet size is the only field converted here; every other field is copied as-is.
        return Action(
            id = id,
            type = type,
            url = url,
            text = text,
            playStoreBundleId = playStoreBundleId,
            sheetId = sheetId,
            sheetSize = SheetSizeMapper.toSheetSize(sheetSize),
            sheetTitle = sheetTitle,
            storyId = storyId,
            storyCategoryId = storyCategoryId,
            clipId = clipId,
            clipCollectionId = clipCollectionId,
            withSheet = withSheet
        )
    }
}
