/*
 * Declares an empty final class that has no members and no behavior.
 */
package app.pager;

public final class PagerConstants {}
