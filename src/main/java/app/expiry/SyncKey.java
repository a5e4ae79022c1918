/*
 * Enumerates eight sync categories, each holding a fixed string returned by getValue; the first
 * four strings end in _KEY, the last four equal their constant names.
 */
package app.expiry;

import org.jetbrains.annotations.NotNull;

public enum SyncKey {
    SYNC_NEWS_SETTINGS("SYNC_NEWS_SETTINGS_KEY"),
    SYNC_SETTINGS("SYNC_SETTINGS_KEY"),
    SYNC_ONBOARDING("SYNC_ONBOARDING_KEY"),
    SYNC_NOTIFICATION_CONFIG("SYNC_NOTIFICATION_CONFIG_KEY"),
    SYNC_APPS_SETTINGS_CONFIG("SYNC_APPS_SETTINGS_CONFIG"),
    SYNC_APPS("SYNC_APPS"),
    SYNC_NEWS("SYNC_NEWS"),
    SYNC_WEATHER("SYNC_WEATHER");

    @NotNull
    public final String value;

    SyncKey(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return value;
    }
}
