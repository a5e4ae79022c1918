package app.player3;

import androidx.media3.exoplayer.ExoPlayer;

import org.jetbrains.annotations.Nullable;

/** Supplies the player currently in use, if any. */
public interface PlayerProvider {
  /**
   * Null means no player is active at the moment.
   */
  @Nullable
  ExoPlayer getPlayer();
}
