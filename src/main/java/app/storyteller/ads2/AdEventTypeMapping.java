/*
 * Lookup table turning an EventType ordinal into a case number for switch statements:
 * AD_ACTION_BUTTON_TAPPED gives 1, OPENED_AD 2, FINISHED_AD 3, and every other type 0.
 */
package app.storyteller.ads2;

import com.torsano.domain.entities.UserActivity;

public abstract class AdEventTypeMapping {
    public static final int[] $SwitchMap$com$storyteller$domain$entities$StorytellerUserActivity$EventType;

    static {
        int[] mapping = new int[UserActivity.EventType.values().length];
        // Each entry is guarded, so a constant absent at run time leaves its slot at 0 instead of
        // failing class loading.
        try {
            mapping[UserActivity.EventType.AD_ACTION_BUTTON_TAPPED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UserActivity.EventType.OPENED_AD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UserActivity.EventType.FINISHED_AD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$storyteller$domain$entities$StorytellerUserActivity$EventType = mapping;
    }
}
