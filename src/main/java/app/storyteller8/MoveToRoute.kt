/*
 * Storyteller action that carries one url string, compared by value.
 */
package app.storyteller8

data class MoveToRoute(val url: String) : StorytellerAction()
