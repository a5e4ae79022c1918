package app.time

/**
 * Time and date helper handed to the notification, analytics and sync code.
 */
class TimeDateUtils
