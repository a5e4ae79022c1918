package app.clip.list;

import e0.I_2;

/**
 * ClipsStateRefresher - Clears the refreshing flag and reloads the clips.
 */
public final class ClipsStateRefresher implements I_2 {
    public final ClipViewModel state;

    public ClipsStateRefresher(ClipViewModel state) {
        this.state = state;
    }

    @Override
    public final void a() {
        ClipViewModel state = this.state;
        // The flag is cleared before reloading so the reload does not see a refresh still in
        // progress.
        state.isRefreshing = false;
        state.reloadClips();
    }
}
