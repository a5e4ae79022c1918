package com.torsano.remote.dtos

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The action type of an action as the Storyteller API sends it. [value] is the API name, the key
 * ActionType.parseAction maps back.
 */
@Serializable
enum class ActionTypeDto(val value: String) {
    @SerialName("none")
    NONE("none"),

    @SerialName("web")
    WEB("web"),

    @SerialName("externalApp")
    EXTERNAL_APP("externalApp"),

    @SerialName("inApp")
    IN_APP("inApp"),

    @SerialName("store")
    STORE("store"),

    @SerialName("share")
    SHARE("share"),

    @SerialName("sheet")
    SHEET("sheet"),

    @SerialName("story")
    STORY("story"),

    @SerialName("storyCategory")
    STORY_CATEGORY("storyCategory"),

    @SerialName("clip")
    CLIP("clip"),

    @SerialName("clipCollection")
    CLIP_COLLECTION("clipCollection");

    companion object {
        // Unknown values fall back to NONE.
        @JvmStatic
        fun fromValue(value: String) = ActionTypeDto.values().find { it.value == value } ?: ActionTypeDto.NONE
    }
}
