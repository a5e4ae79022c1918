package app.storyteller.ads2;

import com.torsano.domain.entities.StorytellerUserActivity;

public abstract class AdEventTypeMapping {
    public static final int[] $SwitchMap$com$storyteller$domain$entities$StorytellerUserActivity$EventType;

    static {
        // Zero means no case; known ad event types map to cases one to three.
        int[] mapping = new int[StorytellerUserActivity.EventType.values().length];
        try {
            mapping[StorytellerUserActivity.EventType.AD_ACTION_BUTTON_TAPPED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[StorytellerUserActivity.EventType.OPENED_AD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[StorytellerUserActivity.EventType.FINISHED_AD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$storyteller$domain$entities$StorytellerUserActivity$EventType = mapping;
    }
}
