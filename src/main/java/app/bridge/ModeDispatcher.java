/*
 * Supplies listener-event dispatch and a mapper from subtitle cue entries to their start times,
 * plus static string-joining helpers. The mode is fixed by the constructor used: 3, 4 or 0.
 */
package app.bridge;

import com.applovin.shadow.okio.Path;

public final class ModeDispatcher implements listeners.ListenerList.Event, transform.Mapper, events.EventQueue.Event {
    public final int mode;

    public ModeDispatcher() {
        this.mode = 3;
    }

    /**
     * The result is the prefix followed by the path's string form, e.g. prefix "dir:" and path
     * "a/b" give "dir:a/b".
     */
    public static String concatPath(Path path, String prefix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(path);
        return builder.toString();
    }

    /**
     * Joins prefix then suffix and passes tag and the joined string to reporter.a.
     */
    public static void concatAndReport(String prefix, String suffix, com.applovin.impl.sdk.o_2 reporter, String tag) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(suffix);
        reporter.a(tag, builder.toString());
    }

    @Override // listeners.ListenerList.Event
    public void invoke(Object obj) {
        // Only the constructor taking a ControllerListener sets mode 0 and reaches the Player
        // branch; modes 3 and 4 both cast to DecoderHost.
        switch (this.mode) {
            case 0:
                ((Player) obj).getClass();
                return;
            default:
                ((playback.DecoderHost) obj).getClass();
                return;
        }
    }

    @Override // transform.Mapper
    public Object apply(Object obj) {
        // A non-CueEntry argument throws ClassCastException; the value is returned boxed as a
        // Long.
        long startTimeUs = ((subtitles.CueEntry) obj).startTimeUs;
        // The sentinel value Long.MIN_VALUE + 1 maps to zero.
        return startTimeUs == -9223372036854775807L ? 0L : startTimeUs;
    }

    public ModeDispatcher(playback.DecoderHost.EventTime eventTime, float speed) {
        this.mode = 4;
    }

    public ModeDispatcher(Player.ControllerListener controllerListener, decoder.DecoderStats decoderStats) {
        this.mode = 0;
    }
}
