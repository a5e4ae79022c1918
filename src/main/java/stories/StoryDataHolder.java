package stories;

import androidx.compose.runtime.State;

/**
 * Holds the story data state that MultiFunctionThunk reads.
 */
public final class StoryDataHolder {
    public final State storyData;

    public StoryDataHolder(State storyData) {
        this.storyData = storyData;
    }
}
