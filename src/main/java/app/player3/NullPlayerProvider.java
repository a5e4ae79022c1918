/*
 * A PlayerProvider that has no player: getPlayer always returns null, so callers must handle that
 * case.
 */
package app.player3;

import androidx.media3.exoplayer.ExoPlayer;

import org.jetbrains.annotations.Nullable;

public final class NullPlayerProvider implements PlayerProvider {
  @Override
  @Nullable
  public final ExoPlayer getPlayer() {
    return null;
  }
}
