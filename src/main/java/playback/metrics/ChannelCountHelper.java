/*
 * Static helper that sets the channel count on a platform TrackChangeEvent builder.
 */
package playback.metrics;

import android.media.metrics.TrackChangeEvent;

public final class ChannelCountHelper {

    public static void applyChannelCount(TrackChangeEvent.Builder builder, int channelCount) {
        builder.setChannelCount(channelCount);
    }
}
