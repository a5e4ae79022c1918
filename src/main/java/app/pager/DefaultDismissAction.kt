package app.pager

/**
 * No-op used when no dismiss handler is supplied.
 */
internal val DefaultDismissAction = {}
