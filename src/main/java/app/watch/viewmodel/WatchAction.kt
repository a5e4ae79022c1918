package app.watch.viewmodel

/**
 * Base of the one-off side effects the watch feed posts.
 */
abstract class WatchAction
