/*
 * Builds a lookup table from SearchFrom ordinals to small switch indexes: CLIPS_PLAYER 1,
 * STORIES_PLAYER 2, INSTANCE_METHOD 3 and 0 for any other constant. Each entry is guarded, so a
 * constant missing at run time leaves its slot at 0.
 */
package activity;

import com.torsano.domain.entities.SearchFrom;

public abstract class StoryOpenReasonMapper {
    public static final int[] $SwitchMap$com$storyteller$domain$entities$SearchFrom;

    static {
        int[] ordinals = new int[SearchFrom.values().length];
        try {
            ordinals[SearchFrom.CLIPS_PLAYER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SearchFrom.STORIES_PLAYER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SearchFrom.INSTANCE_METHOD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$storyteller$domain$entities$SearchFrom = ordinals;
    }
}
