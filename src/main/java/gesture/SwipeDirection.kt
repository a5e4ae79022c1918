package gesture

/**
 * Dominant direction of a fling, as PageSwipe carries it.
 */
enum class SwipeDirection { UP, BOTTOM, LEFT, RIGHT }
