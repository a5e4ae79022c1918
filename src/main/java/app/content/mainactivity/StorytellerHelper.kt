package app.content.mainactivity

/**
 * Storyteller helper of the main activity; prepare runs at startup, before the navigation bar
 * model is read.
 */
interface StorytellerHelper {
    suspend fun prepare()
}
