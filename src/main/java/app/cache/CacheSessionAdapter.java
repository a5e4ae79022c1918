package app.cache;

import app.datastore.AppPreferences;
import app.datastore.KeyFlow;
import data.remote.TopicSource;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Maps TopicSource calls onto the cache session values (AppPreferences). As in StorageAdapter, the
 * method names do not match the keys they touch: the first-splash check reads the old-user flag,
 * the onboarding-started flag and the read-articles count; the privacy policy snackbar reads and
 * stores its dismissal; every app-to-foreground marks that the app was in the foreground.
 */
public final class CacheSessionAdapter implements TopicSource {
    @NotNull
    public final AppPreferences store;

    public CacheSessionAdapter(@NotNull AppPreferences store) {
        this.store = store;
    }

    @Override
    public final Object followTopic(@NotNull Continuation<? super Boolean> continuation) {
        // Whether the user used the app before; false until stored.
        return FlowKt.first(this.store.get(AppPreferences.Companion.isOldUser(), Boolean.FALSE), continuation);
    }

    @Override
    @NotNull
    public final KeyFlow<Boolean> followedTopics() {
        return this.store.get(AppPreferences.Companion.isUserOnboardingStarted(), Boolean.FALSE);
    }

    @Override
    @Nullable
    public final Object refreshTopics(@NotNull Continuation continuation) {
        // Makes the privacy policy snackbar due again; saveTopics stores its dismissal.
        Object result = this.store.setValue(AppPreferences.Companion.getShowPrivacyPolicySnackbar(), Boolean.TRUE, continuation);
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    @Nullable
    public final Object saveTopics(@NotNull Continuation continuation) {
        // The privacy policy snackbar was closed or its link followed: it is not shown again.
        Object result = this.store.setValue(AppPreferences.Companion.getShowPrivacyPolicySnackbar(), Boolean.FALSE, continuation);
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    @NotNull
    public final KeyFlow topicFlow() {
        // The in-app placements wait until the app has been in the foreground.
        return this.store.get(AppPreferences.Companion.getWasAppInForeground(), Boolean.FALSE);
    }

    @Override
    @NotNull
    public final KeyFlow<Integer> topicIds() {
        return this.store.get(AppPreferences.Companion.getReadArticlesCount(), 0);
    }

    @Override
    @NotNull
    public final KeyFlow topicTitles() {
        // Shown until dismissed.
        return this.store.get(AppPreferences.Companion.getShowPrivacyPolicySnackbar(), Boolean.TRUE);
    }

    @Override
    @Nullable
    public final Object unfollowTopic(@NotNull Continuation continuation) {
        // Runs on every app-to-foreground; MagentaEntryPointsActivationStrategy reads it back.
        Object result = this.store.setValue(AppPreferences.Companion.getWasAppInForeground(), Boolean.TRUE, continuation);
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    @Nullable
    public final Object lastSessionTimestamp(@NotNull Continuation<? super @NotNull Long> continuation) {
        // The first app launch, as recordFirstAppLaunch stores it; 0 until it is recorded.
        return FlowKt.first(this.store.get(AppPreferences.Companion.getFirstAppLaunch(), 0L), continuation);
    }
}
