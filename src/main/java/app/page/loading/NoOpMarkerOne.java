package app.page.loading;

/**
 * Empty class with no members. PollData keeps one instance as its Companion.
 */
public final class NoOpMarkerOne {
}
