package work.refresh;

import app.datastore.BaseDataSource;

import android.content.Context;

import j2.f_2;
import j2.g_2;

import org.jetbrains.annotations.NotNull;

/**
 * Preference keys for background refresh state.
 */
public final class RefreshPreferences extends BaseDataSource {
    static {
        // The key made here is discarded; only its creation takes place.
        g_2.d("refresh_action_type");
    }

    @NotNull
    public static final f_2.a_2<Boolean> pendingContentKey = g_2.a("pending_content_from_background_refresh");
    @NotNull
    public static final f_2.a_2<Long> lastPullToRefreshKey = g_2.c("last_pull_down_to_refresh_timestamp");
    @NotNull
    public static final f_2.a_2<Long> lastVisibilityEventKey = g_2.c("last_visibility_event_timestamp");

    public RefreshPreferences(Context context, String name) {
        super(context, name);
    }
}
