/*
 * Holds a player, its styled view and the owning night-mode checker together. The owner is fixed
 * at construction. The player and the view start null until assigned and may be null whenever they
 * are read.
 */
package app.viewpager;

import app.device2.NightModeChecker;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * PlayerViewHolder - Holds a player and its view.
 */
public final class PlayerViewHolder {
    @NotNull
    public final NightModeChecker owner;
    
    @Nullable
    public StyledPlayerView playerView;
    
    @Nullable
    public com.google.android.exoplayer2.ExoPlayer player;

    public PlayerViewHolder(@NotNull NightModeChecker owner) {
        this.owner = owner;
    }
}
