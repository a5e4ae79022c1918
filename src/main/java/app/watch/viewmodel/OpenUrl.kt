package app.watch.viewmodel

data class OpenUrl(val url: String) : WatchAction()
