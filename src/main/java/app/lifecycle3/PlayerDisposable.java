package app.lifecycle3;

import androidx.compose.runtime.DisposableEffectResult;

import com.getstoryteller.media3.exoplayer.ExoPlayer;

import e0.j0_2;

public final class PlayerDisposable implements DisposableEffectResult {
    public final ExoPlayer player;
    public final j0_2 positionTracker;

    public PlayerDisposable(ExoPlayer exoPlayer, j0_2 positionTracker) {
        this.player = exoPlayer;
        this.positionTracker = positionTracker;
    }

    // Stores the playback position, when known, before releasing the player.
    @Override
    public final void dispose() {
        // A duration of zero or less means the media length is unknown, and the position is then
        // not stored.
        if (this.player.getDuration() > 0L) {
            long currentPosition = this.player.getCurrentPosition();
            this.positionTracker.C(currentPosition);
        }
        // Released after reading the position, since a released player cannot be queried.
        this.player.release();
    }
}
