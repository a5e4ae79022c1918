package playback.metrics;

import android.util.SparseArray;

import base.Equality;
import media.FlagSet;
import media.PlaybackError;
import media.PlaybackParameters;
import media.Timeline;
import player.DecoderCounters;
import player.PlaybackEngine;
import source.MediaSource;
import source.VideoSize;

import java.util.Arrays;
import java.util.Objects;

/**
 * Every callback has an empty default, so implementers override only the events they need.
 */
public interface EventListener {

    default void onDecoderCountersChanged(DecoderCounters counters) {}

    default void onPositionDiscontinuity(
            EventTime eventTime,
            int oldPositionMs,
            long newPositionMs) {}

    default void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {}

    default void onPlayerError(PlaybackError error) {}

    default void onRepeatModeChanged(
            int repeatMode) {}

    default void onVideoSizeChanged(
            EventTime eventTime,
            VideoSize videoSize) {}

    default void onEvents(PlaybackEngine player, Events events) {}

    default void onVideoSizeUpdated(VideoSize videoSize) {}

    /**
     * One batch of events: the set flags plus an EventTime for each flag present.
     */
    final class Events {

        public final FlagSet flags;
        public final SparseArray<EventTime> eventTimes;

        /**
         * Keeps only the times for flags actually set, in the order flags.get yields them. A set
         * flag with no entry in eventTimes throws NullPointerException.
         */
        public Events(FlagSet flags, SparseArray<EventTime> eventTimes) {
            this.flags = flags;
            // Capacity matches the flag count, so the copy never grows.
            SparseArray<EventTime> sortedEventTimes = new SparseArray<>(flags.bits.size());
            for (int i = 0; i < flags.bits.size(); i++) {
                int eventFlag = flags.get(i);
                EventTime eventTime = Objects.requireNonNull(eventTimes.get(eventFlag));
                sortedEventTimes.append(eventFlag, eventTime);
            }
            this.eventTimes = sortedEventTimes;
        }

        /**
         * Reads the flag bits, not eventTimes, so it works even for an event whose time was not
         * looked up.
         */
        public boolean contains(int event) {
            return flags.bits.get(event);
        }
    }

    /**
     * Pairs the event's own timeline, window, period and position with the current ones, plus
     * realtime and total buffered duration.
     */
    final class EventTime {

        public final MediaSource.PeriodId currentMediaPeriodId;
        public final Timeline currentTimeline;
        public final int currentWindowIndex;
        public final long currentPositionMs;
        public final long totalBufferedDurationMs;
        public final long realtimeMs;
        public final Timeline timeline;
        public final int windowIndex;
        public final MediaSource.PeriodId mediaPeriodId;
        public final long eventPositionMs;

        /**
         * Parameter order differs from field declaration order, so callers must follow this list
         * rather than the fields.
         */
        public EventTime(
                long realtimeMs,
                Timeline timeline,
                int windowIndex,
                MediaSource.PeriodId mediaPeriodId,
                long eventPositionMs,
                Timeline currentTimeline,
                int currentWindowIndex,
                MediaSource.PeriodId currentMediaPeriodId,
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
            // getClass is used instead of instanceof. EventTime is final, so both give the same
            // answer.
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            EventTime eventTime = (EventTime) o;
            // Compares the six primitives first, then the four object fields null-safely through
            // Equality.equal.
            return realtimeMs == eventTime.realtimeMs
                    && windowIndex == eventTime.windowIndex
                    && eventPositionMs == eventTime.eventPositionMs
                    && currentWindowIndex == eventTime.currentWindowIndex
                    && currentPositionMs == eventTime.currentPositionMs
                    && totalBufferedDurationMs == eventTime.totalBufferedDurationMs
                    && Equality.equal(timeline, eventTime.timeline)
                    && Equality.equal(mediaPeriodId, eventTime.mediaPeriodId)
                    && Equality.equal(currentTimeline, eventTime.currentTimeline)
                    && Equality.equal(currentMediaPeriodId, eventTime.currentMediaPeriodId);
        }

        @Override
        public int hashCode() {
            // Hashes exactly the ten fields equals compares, keeping hashCode consistent with
            // equals.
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
