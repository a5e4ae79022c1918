/*
 * Defines the listener interface for player analytics and its two value types. Events is a batch
 * of event flags with the EventTime recorded for each, and EventTime is a snapshot of timeline and
 * position data. Every callback has an empty default body, so implementers override only the
 * events they need. EventDispatcher builds an Events for each batch and passes it to onEvents.
 */
package playback.metrics;

import android.util.SparseArray;

import androidx.media3.common.FlagSet;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.common.VideoSize;

import java.util.Arrays;
import java.util.Objects;

public interface EventListener {

    default void onDecoderCountersChanged(DecoderCounters counters) {}

    default void onPositionDiscontinuity(
            EventTime eventTime,
            int oldPositionMs,
            long newPositionMs) {}

    default void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {}

    default void onPlayerError(PlaybackException error) {}

    default void onRepeatModeChanged(
            int repeatMode) {}

    default void onVideoSizeChanged(
            EventTime eventTime,
            VideoSize videoSize) {}

    default void onEvents(Player player, Events events) {}

    default void onVideoSizeUpdated(VideoSize videoSize) {}

    final class Events {

        public final FlagSet flags;
        public final SparseArray<EventTime> eventTimes;

        /**
         * Keeps only the times for flags present in this batch, in flag order. For example, flags
         * {3, 7} over times keyed 1, 3 and 7 yield an array keyed 3 and 7. The input array itself
         * is not stored.
         */
        public Events(FlagSet flags, SparseArray<EventTime> eventTimes) {
            this.flags = flags;
            SparseArray<EventTime> sortedEventTimes = new SparseArray<>(flags.size());
            for (int i = 0; i < flags.size(); i++) {
                int eventFlag = flags.get(i);
                // Every flag must have a time in the input; a missing one throws
                // NullPointerException and aborts construction.
                EventTime eventTime = Objects.requireNonNull(eventTimes.get(eventFlag));
                sortedEventTimes.append(eventFlag, eventTime);
            }
            this.eventTimes = sortedEventTimes;
        }

        /**
         * Membership is answered by the flags alone, not by the copied times.
         */
        public boolean contains(int event) {
            return flags.contains(event);
        }
    }

    /**
     * Holds two groups of timeline, window index, period id and position: one for the event and
     * one prefixed current. It also holds the realtime and the total buffered duration.
     */
    final class EventTime {

        public final MediaSource.MediaPeriodId currentMediaPeriodId;
        public final Timeline currentTimeline;
        public final int currentWindowIndex;
        public final long currentPositionMs;
        public final long totalBufferedDurationMs;
        public final long realtimeMs;
        public final Timeline timeline;
        public final int windowIndex;
        public final MediaSource.MediaPeriodId mediaPeriodId;
        public final long eventPositionMs;

        public EventTime(
                long realtimeMs,
                Timeline timeline,
                int windowIndex,
                MediaSource.MediaPeriodId mediaPeriodId,
                long eventPositionMs,
                Timeline currentTimeline,
                int currentWindowIndex,
                MediaSource.MediaPeriodId currentMediaPeriodId,
                long currentPositionMs,
                long totalBufferedDurationMs) {
            this.realtimeMs = realtimeMs;
            this.timeline = timeline;
            this.windowIndex = windowIndex;
            this.mediaPeriodId = mediaPeriodId;
            this.eventPositionMs = eventPositionMs;
            this.currentTimeline = currentTimeline;
            this.currentWindowIndex = currentWindowIndex;
            this.currentMediaPeriodId = currentMediaPeriodId;
            this.currentPositionMs = currentPositionMs;
            this.totalBufferedDurationMs = totalBufferedDurationMs;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            EventTime eventTime = (EventTime) o;
            // Primitive fields compare by value, and the four object fields compare through a
            // null-safe equality, so two null timelines or period ids count as equal.
            return realtimeMs == eventTime.realtimeMs
                    && windowIndex == eventTime.windowIndex
                    && eventPositionMs == eventTime.eventPositionMs
                    && currentWindowIndex == eventTime.currentWindowIndex
                    && currentPositionMs == eventTime.currentPositionMs
                    && totalBufferedDurationMs == eventTime.totalBufferedDurationMs
                    && com.google.common.base.Objects.equal(timeline, eventTime.timeline)
                    && com.google.common.base.Objects.equal(mediaPeriodId, eventTime.mediaPeriodId)
                    && com.google.common.base.Objects.equal(currentTimeline, eventTime.currentTimeline)
                    && com.google.common.base.Objects.equal(currentMediaPeriodId, eventTime.currentMediaPeriodId);
        }

        @Override
        public int hashCode() {
            // Hashes the same ten fields as equals, boxing the primitives, so equal instances hash
            // alike as long as the field types keep equals and hashCode consistent.
            return Arrays.hashCode(
                    new Object[] {
                            realtimeMs,
                            timeline,
                            windowIndex,
                            mediaPeriodId,
                            eventPositionMs,
                            currentTimeline,
                            currentWindowIndex,
                            currentMediaPeriodId,
                            currentPositionMs,
                            totalBufferedDurationMs
                    });
        }
    }
}
