package app.pager;

/**
 * Declares no members, so it holds no state or behaviour.
 */
public final class PagerDefaults {
}
