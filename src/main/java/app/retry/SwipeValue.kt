package app.retry

/**
 * Settled position of the swipe: Opened at progress 0, Closed at the max offset.
 */
enum class SwipeValue {
    Opened,
    Closed,
}
