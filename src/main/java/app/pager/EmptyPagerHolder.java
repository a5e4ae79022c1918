/*
 * Declares no members, so it holds no state or behaviour.
 */
package app.pager;

public final class EmptyPagerHolder {
}
