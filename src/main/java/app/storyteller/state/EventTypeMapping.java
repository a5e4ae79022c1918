/*
 * Switch table for EventType: SHARE_BUTTON_TAPPED maps to 1, and every other type, or a constant
 * missing at run time, stays at 0.
 */
package app.storyteller.state;

import com.torsano.domain.entities.UserActivity;

public abstract class EventTypeMapping {
    public static final int[] $SwitchMap$com$storyteller$domain$entities$StorytellerUserActivity$EventType;

    static {
        int[] mapping = new int[UserActivity.EventType.values().length];
        try {
            mapping[UserActivity.EventType.SHARE_BUTTON_TAPPED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$storyteller$domain$entities$StorytellerUserActivity$EventType = mapping;
    }
}
