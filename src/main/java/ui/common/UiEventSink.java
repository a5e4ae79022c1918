/*
 * Declares an empty interface with no methods.
 */
package ui.common;

public interface UiEventSink {
}
