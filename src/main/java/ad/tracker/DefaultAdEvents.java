/*
 * Adds no members to FeedAdCache and cannot itself be subclassed.
 */
package ad.tracker;

public final class DefaultAdEvents extends FeedAdCache {
}
