package garretix.viewmodel

/**
 * Base of the one-off navigation side effects the garretix screen posts.
 */
abstract class NavigateEvent
