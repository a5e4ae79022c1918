/*
 * Storyteller action that carries one position string, compared by value.
 */
package app.storyteller8

data class MoveToEvroNoScreen(val position: String) : StorytellerAction()
