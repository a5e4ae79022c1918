/*
 * Combines several roles behind one variant field. It rebuilds a SegmentTable.Segment from a
 * Bundle, maps an SdkContext to an SdkBinding as a Function, offers a string prepend helper, and
 * casts listeners in invoke. The no-argument constructor sets variant 4, the event-time one sets
 * 0, and the remaining one uses its first argument.
 */
package playback.metrics;

import app.bridge.MediaPlayerController;
import app.link.ExtensionBase;
import app.link.SegmentTable;
import app.link.EvroNoEvent;

import android.os.Bundle;

import base.Function;
import decoding.DecoderHost;
import decoding.SdkBinding;
import sdk.ListenerQueue;
import sdk.SdkContext;
import support.ListenerList;
import util.ListenerSet;

public final class SegmentBundleParser
        implements ListenerSet.Event,
                EvroNoEvent.Creator,
                ListenerList.Event,
                Function,
                ListenerQueue.Event {
    public final int variant;

    public SegmentBundleParser() {
        this.variant = 4;
    }

    public SegmentBundleParser(int variant, Object first, Object second) {
        this.variant = variant;
    }

    public SegmentBundleParser(EventListener.EventTime eventTime, int value, long firstTime, long secondTime) {
        this.variant = 0;
    }

    /**
     * Returns str followed by the builder's content and leaves sb untouched; "ab" and a builder
     * holding "cd" give "abcd".
     */
    public static String prepend(StringBuilder sb, String str) {
        StringBuilder sb2 = new StringBuilder(str);
        sb2.append((Object) sb);
        return sb2.toString();
    }

    @Override
    public Object apply(Object obj) {
        // The argument must be an SdkContext; any other type throws ClassCastException.
        return new SdkBinding((SdkContext) obj);
    }

    @Override
    public EvroNoEvent fromBundle(Bundle bundle) {
        ExtensionBase extensionBase;
        ExtensionBase.Settings settings;
        Bundle itemBundle = bundle.getBundle(SegmentTable.Segment.KEY_ITEM);
        // The item entry is optional and falls back to ExtensionBase.EMPTY, while a missing
        // settings entry below leaves settings null.
        if (itemBundle != null) {
            extensionBase = (ExtensionBase) ExtensionBase.CREATOR.fromBundle(itemBundle);
        } else {
            extensionBase = ExtensionBase.EMPTY;
        }
        // Start, clock, offset and duration share this large negative default when absent, while
        // positions and indices default to 0 and both flags to false.
        long startMs = bundle.getLong(SegmentTable.Segment.KEY_START_MS, -9223372036854775807L);
        long clockMs = bundle.getLong(SegmentTable.Segment.KEY_CLOCK_MS, -9223372036854775807L);
        long offsetMs = bundle.getLong(SegmentTable.Segment.KEY_OFFSET_MS, -9223372036854775807L);
        boolean seekable = bundle.getBoolean(SegmentTable.Segment.KEY_SEEKABLE, false);
        boolean dynamic = bundle.getBoolean(SegmentTable.Segment.KEY_DYNAMIC, false);
        Bundle settingsBundle = bundle.getBundle(SegmentTable.Segment.KEY_SETTINGS);
        if (settingsBundle != null) {
            settings = (ExtensionBase.Settings) ExtensionBase.Settings.CREATOR.fromBundle(settingsBundle);
        } else {
            settings = null;
        }
        boolean placeholder = bundle.getBoolean(SegmentTable.Segment.KEY_PLACEHOLDER, false);
        long defaultPositionMs = bundle.getLong(SegmentTable.Segment.KEY_DEFAULT_POSITION, 0L);
        long durationMs = bundle.getLong(SegmentTable.Segment.KEY_DURATION, -9223372036854775807L);
        int firstIndex = bundle.getInt(SegmentTable.Segment.KEY_FIRST_INDEX, 0);
        int lastIndex = bundle.getInt(SegmentTable.Segment.KEY_LAST_INDEX, 0);
        long positionInFirstMs = bundle.getLong(SegmentTable.Segment.KEY_POSITION_IN_FIRST, 0L);
        SegmentTable.Segment segment = new SegmentTable.Segment();
        // set takes no placeholder argument, so the flag is written to the field afterwards.
        segment.set(SegmentTable.Segment.SINGLE_UID, extensionBase, null, startMs, clockMs, offsetMs,
                seekable, dynamic, settings, defaultPositionMs, durationMs, firstIndex, lastIndex,
                positionInFirstMs);
        segment.placeholder = placeholder;
        return segment;
    }

    @Override
    public void invoke(Object obj) {
        // 0 casts to EventListener and 2 to MediaPlayerController; 1, the default 4 and any other
        // value reach DecoderHost.
        switch (this.variant) {
            case 0:
                ((EventListener) obj).getClass();
                break;
            case 2:
                ((MediaPlayerController) obj).getClass();
                break;
            default:
                ((DecoderHost) obj).getClass();
                break;
        }
    }
}
