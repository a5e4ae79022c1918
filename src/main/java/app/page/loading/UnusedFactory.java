/*
 * Declares an empty final class with no fields or methods.
 */
package app.page.loading;

public final class UnusedFactory {
}
