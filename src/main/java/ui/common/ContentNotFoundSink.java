/*
 * Declares an empty interface with no members.
 */
package ui.common;

public interface ContentNotFoundSink {
}
