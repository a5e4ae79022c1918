package app.settings.entities

/**
 * What an action of a page, clip or ad does when tapped. [key] is the name the Storyteller API
 * sends; parseAction maps it back, falling back to NONE.
 */
enum class ActionType(val key: String) {
    NONE("none"),
    WEB("web"),
    EXTERNAL_APP("externalApp"),
    IN_APP("inApp"),
    STORE("store"),
    SHARE("share"),
    SHEET("sheet"),
    STORY("story"),
    STORY_CATEGORY("storyCategory"),
    CLIP("clip"),
    CLIP_COLLECTION("clipCollection");

    /** The API name; the same as [key]. */
    val value: String
        get() = key

    companion object {
        /** The type whose key matches [value], ignoring case; NONE when none does. */
        fun parseAction(value: String?): ActionType = app.settings.entities.parseAction(value)

        /** The type as the UI's tap actions name it. */
        internal fun toUiAction(type: ActionType) = type.toUiAction()
    }
}
