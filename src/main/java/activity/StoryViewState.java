/*
 * Declares no members; StoryViewModelFactory casts one provider's value to it for the tracker.
 */
package activity;

public interface StoryViewState {
}
