package data.remote;

import app.coroutines.Continuation;
import app.coroutines.SuspendLambda;
import app.datastore.KeyFlow;
import app.domain.session.OnAppToForegroundContinuation;
import app.onboarding2.IsFirstSplashUseCaseContinuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Topic follow state. Three separate flows expose the full topics, their ids and their titles.
 */
public interface TopicSource {
    @Nullable
    Object followTopic(@NotNull IsFirstSplashUseCaseContinuation continuation);

    @NotNull
    KeyFlow followedTopics();

    @Nullable
    Object refreshTopics(@NotNull Continuation continuation);

    @Nullable
    Object saveTopics(@NotNull OnAppToForegroundContinuation continuation);

    @NotNull
    KeyFlow topicFlow();

    @NotNull
    KeyFlow topicIds();

    @NotNull
    KeyFlow topicTitles();

    /**
     * Follow and unfollow expect different continuation types.
     */
    @Nullable
    Object unfollowTopic(@NotNull SuspendLambda continuation);
}
