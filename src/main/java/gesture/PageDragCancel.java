/*
 * Singleton PageEvent for a cancelled drag; unlike PageDragEnd, it is not a PageDrag.
 */
package gesture;

public final class PageDragCancel extends PageEvent {

    public static final PageDragCancel INSTANCE = new PageDragCancel();
}
