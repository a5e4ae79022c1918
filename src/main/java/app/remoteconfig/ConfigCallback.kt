package app.remoteconfig

/**
 * Handed to the remote config sync manager by its creator; it declares nothing of its own.
 */
interface ConfigCallback
