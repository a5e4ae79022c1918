package app.storyteller8

/**
 * Base of the one-off side effects the storyteller screen posts.
 */
abstract class StorytellerAction
