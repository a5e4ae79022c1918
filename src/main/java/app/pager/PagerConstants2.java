/*
 * Final class with no members and no behavior of its own.
 */
package app.pager;

public final class PagerConstants2 {
}
