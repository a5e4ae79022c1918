/*
 * Holds a single ViewTimer as a public property and has no methods.
 */
package storyteller.analytics

class TaboolaPixelTracker(
    val taboolaPixelHandler: ViewTimer
) {
}
