/*
 * Preferences-backed data source declaring the keys used for background and pull-to-refresh
 * bookkeeping: a pending-content flag and two timestamp keys stored as longs.
 */
package work.refresh;

import app.datastore.ContentDataSource;

import android.content.Context;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import org.jetbrains.annotations.NotNull;

public final class RefreshPreferences extends ContentDataSource {
    static {
        PreferencesKeys.stringKey("refresh_action_type");
    }

    @NotNull
    public static final Preferences.Key<Boolean> pendingContentKey = PreferencesKeys.booleanKey("pending_content_from_background_refresh");
    @NotNull
    public static final Preferences.Key<Long> lastPullToRefreshKey = PreferencesKeys.longKey("last_pull_down_to_refresh_timestamp");
    /**
     * Key names are the persisted identifiers, so renaming one would leave values already stored
     * under the old name unread.
     */
    @NotNull
    public static final Preferences.Key<Long> lastVisibilityEventKey = PreferencesKeys.longKey("last_visibility_event_timestamp");

    /**
     * Both arguments are forwarded unchanged to ContentDataSource.
     */
    public RefreshPreferences(Context context, String name) {
        super(context, name);
    }
}
