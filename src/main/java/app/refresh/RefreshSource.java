/*
 * Names the origins of a refresh. Each carries one label for the backend and one for analytics,
 * and the two can differ per source.
 */
package app.refresh;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum RefreshSource {
    BACKGROUND_REFRESH("worker", "worker"),
    /**
     * The analytics label here is the empty string, so analytics consumers receive "" for
     * pull-down refreshes.
     */
    USER_PULL_DOWN_TO_REFRESH("pull-down", ""),
    APP_UPDATE("app-update", "app_update");

    private static final EnumEntries<RefreshSource> $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String analyticsLabel;
    @NotNull
    private final String backendLabel;

    /**
     * The backend label comes first and the analytics label second. For example, APP_UPDATE gives
     * backend "app-update" and analytics "app_update".
     */
    RefreshSource(String backendLabel, String analyticsLabel) {
        this.backendLabel = backendLabel;
        this.analyticsLabel = analyticsLabel;
    }

    @NotNull
    public static EnumEntries<RefreshSource> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getBackendLabel() {
        return this.backendLabel;
    }

    @NotNull
    public final String getAnalyticsLabel() {
        return this.analyticsLabel;
    }
}
