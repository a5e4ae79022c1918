package app.content.mapper

/**
 * PageMapper's Storyteller group mapper; PageMapper maps the Storyteller group itself, so nothing is called on it.
 */
class StorytellerGroupMapper
