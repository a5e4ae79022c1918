package app.clip.feed;

/**
 * Marker type for commands sent to the clip feed.
 */
public interface FeedCommand {
}
