package watch

/**
 * Base of the one-off side effects the watch screen's container posts.
 */
abstract class WatchSideEffect
