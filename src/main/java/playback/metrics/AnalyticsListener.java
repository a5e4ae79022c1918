/*
 * Declares the callback contract for playback analytics by merging the player, media source,
 * transfer meter and DRM session listener interfaces with its own callbacks for decoders,
 * rendering, audio underruns, loads, codec errors, DRM sessions, surface size and release. Every
 * method here is abstract, so an implementer must provide all of them as well as those of the four
 * extended interfaces.
 */
package playback.metrics;

import android.os.Looper;

import collect.ItemList;
import drm.DefaultDrmSessionEventListener;
import media.Format;
import media.Player;
import player.DecoderCounters;
import player.DecoderReuse;
import player.PlaybackEngine;
import source.MediaSource;
import source.SourceEventListener;
import tasks.DrmSession;
import upstream.TransferMeter;

public interface AnalyticsListener
        extends Player.Listener,
                SourceEventListener,
                TransferMeter.Listener,
                DefaultDrmSessionEventListener {

    /**
     * The enabled and disabled callbacks for video and audio each take a DecoderCounters instance,
     * while the initialized and released callbacks name the decoder.
     */
    void onVideoEnabled(DecoderCounters decoderCounters);

    void onVideoDecoderInitialized(
            long eventTime, long initializationDurationMs, String decoderName);

    void onRenderedFirstFrame(long eventTime, Object output);

    void onVideoDisabled(DecoderCounters decoderCounters);

    void onVideoDecoderReleased(String decoderName);

    void onDroppedFrames(int count, long elapsedMs);

    void onAudioEnabled(DecoderCounters decoderCounters);

    void onAudioDecoderInitialized(
            long eventTime, long initializationDurationMs, String decoderName);

    void onAudioDisabled(DecoderCounters decoderCounters);

    void onAudioDecoderReleased(String decoderName);

    /**
     * Both underrun forms report the buffer size as an int and in milliseconds; the sink form
     * below also carries the time elapsed since the last feed.
     */
    void onAudioUnderrun(int bufferSize, long bufferSizeMs);

    void onAudioSinkUnderrun(
            int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs);

    void onLoadStarted(Format format, DecoderReuse reuse);

    void onLoadCompleted(Format format, DecoderReuse reuse);

    void onAudioInputFormatChanged(
            ItemList items, MediaSource.PeriodId periodId);

    void onVideoCodecError(Exception videoCodecError);

    void onAudioCodecError(Exception audioCodecError);

    void onDrmSessionAcquired(DrmSession drmSession);

    void onDroppedFramesReported(long droppedFrames);

    void onPlayerReady(PlaybackEngine player, Looper looper);

    void onSettle(SettleCallback callback);

    void onSurfaceSizeChanged(int width, int height, boolean autoCalculatedSize);

    void onDrmSessionReleased(DrmSession drmSession);

    void onDrmKeysRestored();

    void onDrmSessionManagerError(Exception error);

    public void release();
}
