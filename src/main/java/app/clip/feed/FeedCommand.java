package app.clip.feed;

/**
 * Commands sent to the clip feed cache.
 */
public interface FeedCommand {
    /** Stores the feed under its key; a null feed clears it. */
    void store(app.branetra.ClipKey key, app.clip.BraneTraEntity entity);
}
