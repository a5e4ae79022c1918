/*
 * A Compose DisposableEffect result that, on disposal, saves an ExoPlayer's playback position into
 * a MutableLongState and then releases the player.
 */
package app.lifecycle3;

import androidx.compose.runtime.DisposableEffectResult;

import androidx.media3.exoplayer.ExoPlayer;

import androidx.compose.runtime.MutableLongState;

public final class PlayerDisposable implements DisposableEffectResult {
    public final ExoPlayer player;
    public final MutableLongState positionTracker;

    public PlayerDisposable(ExoPlayer exoPlayer, MutableLongState positionTracker) {
        this.player = exoPlayer;
        this.positionTracker = positionTracker;
    }

    // Stores the playback position, when known, before releasing the player.
    @Override
    public final void dispose() {
        // ExoPlayer reports C.TIME_UNSET, a negative value, while duration is unknown, so in that
        // case the tracked position keeps its previous value.
        if (this.player.getDuration() > 0L) {
            long currentPosition = this.player.getCurrentPosition();
            this.positionTracker.setLongValue(currentPosition);
        }
        // Release runs whether or not a position was saved, and the player must not be used
        // afterwards.
        this.player.release();
    }
}
