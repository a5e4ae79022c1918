/*
 * When Compose disposes this effect, it clears the view model's refreshing flag and then reloads
 * its clips. The flag is cleared before reloadClips runs.
 */
package app.clip.list;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * ClipsStateRefresher - Clears the refreshing flag and reloads the clips.
 */
public final class ClipsStateRefresher implements DisposableEffectResult {
    public final ClipViewModel state;

    public ClipsStateRefresher(ClipViewModel state) {
        this.state = state;
    }

    @Override
    public final void dispose() {
        ClipViewModel state = this.state;
        state.isRefreshing = false;
        state.reloadClips();
    }
}
