/*
 * Calling trackRefresh cancels the WorkManager unique work named briefings_content_refresh; if no
 * such work is queued, the call has no effect.
 */
package app.briefings;

import app.observe.WorkManagerHolder;

import org.jetbrains.annotations.NotNull;

public final class BriefingsAnalytics {

    @NotNull
    public final WorkManagerHolder analytics;

    public BriefingsAnalytics(@NotNull WorkManagerHolder workManagerHolder) {
        this.analytics = workManagerHolder;
    }

    public final void trackRefresh() {
        this.analytics.getWorkManager().cancelUniqueWork("briefings_content_refresh");
    }
}
