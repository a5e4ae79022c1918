/*
 * Singleton PageDrag that setDragging emits when dragging switches off.
 */
package gesture;

public final class PageDragEnd extends PageDrag {

    public static final PageDragEnd INSTANCE = new PageDragEnd();
}
