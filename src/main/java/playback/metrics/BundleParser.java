/*
 * Rebuilds a SegmentTable.Part from a Bundle and, in invoke, casts a listener according to the
 * variant passed to its constructor.
 */
package playback.metrics;

import app.link.SegmentTable;
import app.link.EvroNoEvent;

import android.os.Bundle;

import decoding.DecoderHost;
import sdk.ListenerQueue;
import state.GroupState;
import util.ListenerSet;

public final class BundleParser
        implements ListenerSet.Event,
                EvroNoEvent.Creator,
                ListenerQueue.Event {
    public final int variant;

    public BundleParser(int variant, Object first, Object second) {
        this.variant = variant;
    }

    @Override
    public EvroNoEvent fromBundle(Bundle bundle) {
        GroupState groupState;
        int index = bundle.getInt(SegmentTable.Part.KEY_INDEX, 0);
        // Missing keys fall back to index 0, this large negative duration, position 0 and
        // placeholder false.
        long duration = bundle.getLong(SegmentTable.Part.KEY_DURATION, -9223372036854775807L);
        long position = bundle.getLong(SegmentTable.Part.KEY_POSITION, 0L);
        boolean placeholder = bundle.getBoolean(SegmentTable.Part.KEY_PLACEHOLDER, false);
        Bundle groupsBundle = bundle.getBundle(SegmentTable.Part.KEY_GROUPS);
        // The groups entry is optional; without it the part gets GroupState.NONE instead of a
        // parsed state.
        if (groupsBundle != null) {
            groupState = (GroupState) GroupState.CREATOR.fromBundle(groupsBundle);
        } else {
            groupState = GroupState.NONE;
        }
        SegmentTable.Part part = new SegmentTable.Part();
        part.set(null, null, index, duration, position, groupState, placeholder);
        return part;
    }

    @Override
    public void invoke(Object obj) {
        // Variant 0 casts to EventListener and every other value to DecoderHost; a mismatched
        // argument throws ClassCastException.
        switch (this.variant) {
            case 0:
                ((EventListener) obj).getClass();
                break;
            default:
                ((DecoderHost) obj).getClass();
                break;
        }
    }
}
