package app.util;

/**
 * Marker type of the component scopes (the Storyteller graph handed to the clip and player component factories) (app.storyteller6.ComponentScope) that the Storyteller
 * component factories are built from. No caller reads a member of it.
 */
public interface ComponentScopeSpec {
}
