/*
 * An empty final class with no fields or methods of its own.
 */
package app.preferences.listener;

public final class ContentPlaceholder { }
