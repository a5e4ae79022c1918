/*
 * Singleton PageEvent with no data; it is not a PageDrag subtype.
 */
package gesture;

public final class PageDragStart extends PageEvent {

    public static final PageDragStart INSTANCE = new PageDragStart();
}
