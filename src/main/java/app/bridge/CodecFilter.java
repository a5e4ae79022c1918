/*
 * Holds a mode number and serves several callback interfaces: it ranks codec modes by name and SDK
 * level, offers a static integer offset helper, and as a listener event casts each delivered
 * listener to a type chosen by the mode. The no-argument constructor fixes the mode at 1, so those
 * instances take the default cast branch.
 */
package app.bridge;

import platform.DeviceInfo;

import codec.ActionEvent;
import codec.Mode;

public final class CodecFilter implements listeners.ListenerList.Event, ActionEvent.Ranker, events.EventQueue.Event {
    public final int filterMode;

    public CodecFilter() {
        this.filterMode = 1;
    }

    /**
     * Plain int arithmetic that wraps on overflow; for example combineOffsets(2, 3, 1, 4) gives (2
     * + 3) - 1 + 4 = 8.
     */
    public static int combineOffsets(int first, int second, int subtracted, int extra) {
        return (first + second) - subtracted + extra;
    }

    // Software codecs rank first; the raw MTK audio decoder ranks last before API 26.
    @Override // codec.ActionEvent.Ranker
    public int rankCodec(Object obj) {
        // A non-Mode argument throws ClassCastException here, and a null name throws on the
        // startsWith call.
        Mode mode = (Mode) obj;
        String str = mode.name;
        if (str.startsWith("OMX.google") || str.startsWith("c2.android")) {
            return 1;
        }
        // Example: "OMX.MTK.AUDIO.DECODER.RAW" on SDK 25 gives -1, on SDK 26 gives 0; any other
        // non-software name gives 0 on every SDK level.
        return (DeviceInfo.SDK_INT >= 26 || !str.equals("OMX.MTK.AUDIO.DECODER.RAW")) ? 0 : -1;
    }

    @Override // listeners.ListenerList.Event
    public void invoke(Object obj) {
        // Mode 0 expects a Player; every other mode, including the default 1, expects a
        // DecoderHost, and a listener of the wrong type throws ClassCastException.
        switch (this.filterMode) {
            case 0:
                ((Player) obj).getClass();
                return;
            default:
                ((playback.DecoderHost) obj).getClass();
                return;
        }
    }

    public CodecFilter(int filterMode, Object first, Object second) {
        this.filterMode = filterMode;
    }
}
