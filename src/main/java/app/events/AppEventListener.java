/*
 * Callback contract notified with a FeedItem2 when configuration changes, and with a text message.
 */
package app.events;

import app.feed.ads.FeedItem2;

import org.jetbrains.annotations.NotNull;

public interface AppEventListener {
    void onConfigUpdated(@NotNull FeedItem2 adSizeProviderProvider);

    void onMessage(@NotNull String msg);
}
