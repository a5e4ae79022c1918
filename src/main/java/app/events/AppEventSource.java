/*
 * Adds createStatusFlow to the listener contract; it returns a coroutine Job tied to a given
 * FeedItem2.
 */
package app.events;

import app.feed.ads.FeedItem2;

import org.jetbrains.annotations.NotNull;

import kotlinx.coroutines.Job;

public interface AppEventSource extends AppEventListener {
    @NotNull
    Job createStatusFlow(@NotNull FeedItem2 adSizeProvider);
}
