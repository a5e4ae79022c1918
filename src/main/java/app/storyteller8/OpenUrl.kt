package app.storyteller8

data class OpenUrl(val url: String) : StorytellerAction()
