/*
 * Pairs a failure message with the VideoLoadState that classifies it.
 */
package app.storyteller5

data class StorytellerError(val message: String, val errorType: VideoLoadState)
