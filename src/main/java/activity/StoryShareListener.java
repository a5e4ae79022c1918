package activity;

/**
 * Declares no members; StoryShareSession implements it as a type marker.
 */
public interface StoryShareListener {
}
