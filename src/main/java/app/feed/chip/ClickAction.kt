package app.feed.chip

/**
 * What tapping a chip does: open a feed category ([CategoryId]) or a web page ([WebviewUrl]).
 */
sealed interface ClickAction
