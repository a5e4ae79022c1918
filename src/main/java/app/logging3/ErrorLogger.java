/*
 * Single-method contract for reporting an error with tag and throwable.
 */
package app.logging3;

public interface ErrorLogger { void logError(String tag, String message, Throwable t); }
