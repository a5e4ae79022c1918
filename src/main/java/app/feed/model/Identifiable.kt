package app.feed.model

/**
 * Implementors must return a non-null id.
 */
interface Identifiable {
    /** Identifier of the item */
    val id: String
}
