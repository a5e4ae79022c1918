package app.category

data class OpenUrl(val url: String) : CategoryEvent()
