package di;

/**
 * Marker interface with no members.
 */
public interface ActivityTracker {
}
