package app.clip.list

/**
 * Takes the id of a clip to remove.
 */
interface RemoveClipHandler {
    operator fun invoke(id: String)
}
