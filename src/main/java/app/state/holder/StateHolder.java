package app.state.holder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Value stays null until set, so callers can tell "not loaded" apart from false.
 */
public final class StateHolder {

    public final @NotNull CacheSessionDataSource source;
    public @Nullable Boolean value;

    public StateHolder(@NotNull CacheSessionDataSource source) {
        this.source = source;
    }

    /**
     * Whether the host app has set the toolbar visible (ToolbarSdkImpl.updateConsent); read once
     * from the session preferences, then kept in value.
     */
    public boolean isVisible() {
        if (value == null) {
            value = source.getPreferences().getBoolean("ribbon_set_visible_by_host", false);
        }
        return value;
    }

    /**
     * Stores the host's choice under the key the notification builders read.
     */
    public void setVisibleByUser(boolean visible) {
        value = visible;
        source.getPreferences().edit().putBoolean("ribbon_set_visible_by_host", visible).apply();
    }

    /**
     * Set when the sync chain is queued; the notification configuration worker clears it once a sync
     * has completed.
     */
    public void setFirstSyncAfterInit(boolean isFirstSync) {
        source.getPreferences().edit().putBoolean("first_sync_after_init_key", isFirstSync).apply();
    }
}
