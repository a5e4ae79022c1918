/*
 * Declares no members; StoryViewModelFactory casts one provider's value to it for the tracker.
 */
package activity;

/**
 * Declares no members; StoryViewModelFactory casts one provider's value to it for the tracker.
 */
public interface StoryPageState {
}
