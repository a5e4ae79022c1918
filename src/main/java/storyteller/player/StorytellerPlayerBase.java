/*
 * Abstract player API plus shared helpers that operate on the StorytellerPlayerImpl subclass. Each
 * concrete member here casts this, or its argument, to that type, so any other subclass throws
 * ClassCastException. unbind saves the playback position and checks ownership. It then releases
 * the ExoPlayer and builds a replacement with an ApplyPlayerConfig carrying the old repeat mode
 * and play-when-ready flag, and clears the owner, view and playing id. The getters read
 * currentPlayingId and the player's duration.
 */
package storyteller.player;

import android.app.Activity;

import app.logging3.LoggingService;

import com.torsano.ui.customviews.PlayerOwner;

import androidx.media3.ui.PlayerView;

import kotlin.coroutines.jvm.internal.ContinuationImpl;


import ui.common.TimeUtils;

public abstract class StorytellerPlayerBase {
    public abstract Object prepare(String url, int position, boolean autoPlay, ReleaseReason repeatMode, kotlin.coroutines.Continuation<? super kotlin.Unit> c);

    public abstract void bind(String url, String captionsUrl, PlayerOwner owner, PlayerView view);

    // Releases the player for the requester and recreates a fresh instance; refused when
    // another owner holds it and the requester is not an activity.
    public static void unbind(StorytellerPlayerBase playerBase, PlayerOwner requester) {
        StorytellerPlayerImpl impl = (StorytellerPlayerImpl) playerBase;
        androidx.media3.exoplayer.ExoPlayer exoPlayer = impl.player;
        // The position and the cleared owner id are written before the ownership check, so a
        // refused request still changes them.
        impl.pendingSeek = exoPlayer != null ? exoPlayer.getCurrentPosition() : 0L;
        impl.ownerIdState.setValue(null);
        PlayerOwner currentOwner = (PlayerOwner) impl.ownerRef.get();
        String requestMessage = "[request] unbind: current owner " + impl.ownerRef.get() + " asking " + requester;
        LoggingService logger = impl.loggingService;
        logger.log(requestMessage, "StorytellerPlayerImpl");
        boolean isActivity = requester instanceof Activity;
        // Proceeds when no owner is held, when the requester is the owner, or when the requester
        // is an Activity; for example, owner A with a non-Activity requester B is refused.
        if (currentOwner != null && !currentOwner.equals(requester) && !isActivity) {
            logger.warn("[fail] unbind: current owner " + impl.ownerRef.get() + " but " + requester + " asked to release",
                    "StorytellerPlayerImpl");
            return;
        }
        androidx.media3.exoplayer.ExoPlayer activePlayer = impl.player;
        int lastRepeat;
        // Without a player, the new one gets repeat mode 0 and playWhenReady false.
        if (activePlayer != null) {
            lastRepeat = activePlayer.getRepeatMode();
        } else {
            lastRepeat = 0;
        }
        androidx.media3.exoplayer.ExoPlayer stateSource = impl.player;
        boolean wasPlaying = stateSource != null ? stateSource.getPlayWhenReady() : false;
        impl.release();
        impl.isBound = false;
        ApplyPlayerConfig applyPlayerConfig = new ApplyPlayerConfig(impl, lastRepeat, wasPlaying);
        impl.player = impl.createPlayer(impl.appContext, false, applyPlayerConfig);
        impl.ownerRef.clear();
        impl.viewRef.clear();
        impl.currentPlayingId.setValue(null);
        String overrideNote = isActivity ? ", and " + requester + " override current owner" : "";
        logger.log("[success] unbind: current owner " + impl.ownerRef.get() + " released" + overrideNote, "StorytellerPlayerImpl");
    }

    /**
     * Returns currentPlayingId cast to String; it is null after unbind.
     */
    public final String getCurrentSubtitle() {
        return (String) ((StorytellerPlayerImpl) this).currentPlayingId.getValue();
    }

    public final Long getDurationSeconds() {
        Long duration = ((StorytellerPlayerImpl) this).player != null ? ((StorytellerPlayerImpl) this).player.getDuration() : null;
        // the player reports an unset duration as -9223372036854775807
        if ((duration == null || duration.longValue() != -9223372036854775807L) && duration != null) {
            long durationMs = duration;
            // Milliseconds become whole seconds by truncating division, so 90500 becomes 90.
            return durationMs / 1000;
        }
        return null;
    }

    public abstract void seekTo(long position);

    public abstract void setSubtitleUrl(String url);
}
