/*
 * Declares an empty interface with no methods; PagerStateWrapper implements it.
 */
package app.pager;

public interface PagerStateSource {
}
