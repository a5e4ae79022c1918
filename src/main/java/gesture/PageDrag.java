/*
 * Abstract PageEvent subtype grouping drag updates such as PageDragEnd.
 */
package gesture;

public abstract class PageDrag extends PageEvent {
}
