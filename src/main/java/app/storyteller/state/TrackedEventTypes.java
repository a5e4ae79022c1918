package app.storyteller.state;

import kotlin.collections.ArraysKt;

import com.torsano.domain.entities.StorytellerUserActivity;

import java.util.Set;

public abstract class TrackedEventTypes {
    public static final Set trackedEventTypes;

    static {
        // The seven user activity event types that are tracked.
        StorytellerUserActivity.EventType[] eventTypes = new StorytellerUserActivity.EventType[7];
        eventTypes[0] = StorytellerUserActivity.EventType.QUIZ_QUESTION_ANSWER;
        eventTypes[1] = StorytellerUserActivity.EventType.OPENED_CLIP;
        eventTypes[2] = StorytellerUserActivity.EventType.OPENED_PAGE;
        eventTypes[3] = StorytellerUserActivity.EventType.VOTED_POLL;
        eventTypes[4] = StorytellerUserActivity.EventType.LIKED_CLIP;
        eventTypes[5] = StorytellerUserActivity.EventType.UNLIKED_CLIP;
        eventTypes[6] = StorytellerUserActivity.EventType.SHARE_BUTTON_TAPPED;

        // Order is kept as listed, but lookups should rely only on membership.
        trackedEventTypes = ArraysKt.toSet(eventTypes);
    }
}
