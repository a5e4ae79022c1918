package garretix.viewmodel

data class OpenUrl(val url: String) : NavigateEvent()
