package app.notifications.prompt

/**
 * Side effects the notification prompt screen posts.
 */
interface TelvaRixEvent
