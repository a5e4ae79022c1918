package app.clip.list

/**
 * An action that takes a clip id.
 */
interface AddClipIdAction {
    operator fun invoke(id: String)
}
