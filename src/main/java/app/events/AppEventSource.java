package app.events;

import app.feed.ads.FeedItem2;

import org.jetbrains.annotations.NotNull;

import qx.x0_2;

public interface AppEventSource extends AppEventListener {
    /**
     * Returns the status flow tied to the given provider.
     */
    @NotNull
    x0_2 createStatusFlow(@NotNull FeedItem2 adSizeProvider);
}
