/*
 * Marker interface with no members, implemented by InMemoryUserStore.
 */
package app.stories;

public interface Store {}
