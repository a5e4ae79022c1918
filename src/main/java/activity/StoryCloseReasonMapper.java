/*
 * Builds a lookup table from OpenedReason ordinals to small switch indexes: STORY_AUTO_PLAYBACK 1,
 * TAP 2, SWIPE 3 and 0 for any other constant. A constant missing at run time leaves its slot at
 * 0.
 */
package activity;

import com.torsano.domain.entities.OpenedReason;

public abstract class StoryCloseReasonMapper {
    public static final int[] $SwitchMap$com$storyteller$domain$entities$OpenedReason;

    static {
        int[] ordinals = new int[OpenedReason.values().length];
        try {
            ordinals[OpenedReason.STORY_AUTO_PLAYBACK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[OpenedReason.TAP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[OpenedReason.SWIPE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$storyteller$domain$entities$OpenedReason = ordinals;
    }
}
