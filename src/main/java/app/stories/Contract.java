/*
 * Marker interface with no members, cast to when building StoriesLoader.
 */
package app.stories;

public interface Contract {}
