/*
 * Storyteller action that carries one destination string, compared by value.
 */
package app.storyteller8

data class NavigateToDestination(val destination: String) : StorytellerAction()
