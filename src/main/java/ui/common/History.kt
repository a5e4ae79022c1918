package ui.common

/** Simple history entity that keeps track of previous and current items. */
internal data class History<T>(val previous: T?, val current: T?)
