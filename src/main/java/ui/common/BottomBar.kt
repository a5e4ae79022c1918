package ui.common

/**
 * One-shot event on [EventChannel.events], carrying the action string it was emitted for.
 */
data class BottomBar(val action: String)
