package app.stories;

/**
 * Marker type for the in-memory store of shared clips.
 */
public interface ClipSharedStatusContract {}
