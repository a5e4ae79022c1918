/*
 * Empty abstract base type that SessionState extends.
 */
package app.stories;

public abstract class StorytellerBase {}
