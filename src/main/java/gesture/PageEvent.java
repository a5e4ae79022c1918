/*
 * Abstract base type for the page gesture events; it declares no members.
 */
package gesture;

public abstract class PageEvent {
}
