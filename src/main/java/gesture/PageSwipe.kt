/*
 * A page event that carries the direction of a classified fling.
 */
package gesture

data class PageSwipe(val direction: SwipeDirection) : PageEvent()
