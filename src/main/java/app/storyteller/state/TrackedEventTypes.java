/*
 * Set of seven EventType values, built once when the class loads: quiz answers, opened clips and
 * pages, poll votes, likes, unlikes and share taps.
 */
package app.storyteller.state;

import kotlin.collections.ArraysKt;

import com.torsano.domain.entities.UserActivity;

import java.util.Set;

public abstract class TrackedEventTypes {
    public static final Set trackedEventTypes;

    static {
        UserActivity.EventType[] eventTypes = new UserActivity.EventType[7];
        eventTypes[0] = UserActivity.EventType.QUIZ_QUESTION_ANSWER;
        eventTypes[1] = UserActivity.EventType.OPENED_CLIP;
        eventTypes[2] = UserActivity.EventType.OPENED_PAGE;
        eventTypes[3] = UserActivity.EventType.VOTED_POLL;
        eventTypes[4] = UserActivity.EventType.LIKED_CLIP;
        eventTypes[5] = UserActivity.EventType.UNLIKED_CLIP;
        eventTypes[6] = UserActivity.EventType.SHARE_BUTTON_TAPPED;

        // toSet drops duplicates; these seven values are distinct, so all seven remain.
        trackedEventTypes = ArraysKt.toSet(eventTypes);
    }
}
