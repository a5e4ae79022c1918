/*
 * Companion holder for PageDragGestureHandler with no members.
 */
package gesture;

public final class PageDragGestureHandlerCompanion {
}
