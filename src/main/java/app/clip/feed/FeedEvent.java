/*
 * Marker interface with no members for implementers to provide.
 */
package app.clip.feed;

public interface FeedEvent {
}
