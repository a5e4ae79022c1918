package app.entrypoints2

/**
 * Base type of the one-off events posted by the entry points screen.
 */
abstract class EntryPointsEvent
