package ui.common

/**
 * A source of one-shot UI events; [EventChannel] is the app's implementation.
 */
interface EventProvider
