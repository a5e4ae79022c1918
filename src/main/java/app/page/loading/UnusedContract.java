/*
 * Declares an empty interface with no methods.
 */
package app.page.loading;

public interface UnusedContract {
}
