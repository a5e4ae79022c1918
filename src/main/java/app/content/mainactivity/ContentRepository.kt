package app.content.mainactivity

/**
 * Content repository of the main activity; prefetch runs once the essential configs are fetched.
 */
interface ContentRepository {
    suspend fun prefetch()
}
