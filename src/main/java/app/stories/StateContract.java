/*
 * Marker interface with no members, implemented by LinkedSetStore.
 */
package app.stories;

public interface StateContract {}
