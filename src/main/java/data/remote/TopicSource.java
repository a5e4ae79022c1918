/*
 * Topic contract with suspending follow, unfollow, refresh and save calls on a Kotlin
 * Continuation, and four KeyFlow streams: one typed as Boolean, one as Integer, and two left raw.
 */
package data.remote;

import kotlin.coroutines.Continuation;
import app.datastore.KeyFlow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TopicSource {
    Object followTopic(@NotNull Continuation<? super Boolean> continuation);

    @NotNull
    KeyFlow<Boolean> followedTopics();

    @Nullable
    Object refreshTopics(@NotNull Continuation continuation);

    @Nullable
    Object saveTopics(@NotNull Continuation continuation);

    @NotNull
    KeyFlow topicFlow();

    @NotNull
    KeyFlow<Integer> topicIds();

    @NotNull
    KeyFlow topicTitles();

    @Nullable
    Object unfollowTopic(@NotNull Continuation continuation);

    /**
     * When the cache session started, in milliseconds; the briefings' initial delay runs from it.
     */
    @Nullable
    Object lastSessionTimestamp(@NotNull Continuation<? super @NotNull Long> continuation);
}
