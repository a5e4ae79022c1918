package model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The kind of a story page (or of an ad shown as one): what the player renders for it. [value] is
 * the name the Storyteller API uses; EMPTY stands for the placeholder page of a story with none.
 */
@Serializable
enum class PageType(val value: String) {
    @SerialName("image")
    IMAGE("image"),

    @SerialName("video")
    VIDEO("video"),

    @SerialName("poll")
    POLL("poll"),

    @SerialName("quiz")
    QUIZ("quiz"),

    @SerialName("empty")
    EMPTY("empty")
}
