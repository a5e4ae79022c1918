/*
 * Implements PlaybackSource using a config provider and a usage-counter store. The title, playing
 * flag and two int getters each build a config from the provider and read, in turn, its event
 * name, enabled flag, article-read trigger and app-open trigger. The suspend-style methods either
 * increment the articles-read or app-open counter, or read the first stored value of one of them,
 * with 0 as the default.
 */
package app.session;

import app.apptentive.ApptentiveConfigProvider;

import app.datasource.UsageCounter;

import app.datastore.ContentDataSource;

import kotlinx.coroutines.flow.FlowKt;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

import data.remote.PlaybackSource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SessionStatusImpl implements PlaybackSource {
    @NotNull
    public final ApptentiveConfigProvider preferences;
    @NotNull
    public final UsageCounter dataStore;

    public SessionStatusImpl(@NotNull ApptentiveConfigProvider preferences, @NotNull UsageCounter dataStore) {
        this.preferences = preferences;
        this.dataStore = dataStore;
    }

    @Override
    @NotNull
    public final String currentTrackTitle() {
        // Every getter calls build again, and this class caches nothing, so each call reads
        // whatever build returns at that moment.
        return this.preferences.build(Unit.INSTANCE).getEventName();
    }

    @Override
    public final boolean isPlaying() {
        return this.preferences.build(Unit.INSTANCE).getEnabled();
    }

    @Override
    @Nullable
    public final Object pausePlayback(@NotNull Continuation<? super Unit> continuation) {
        Object update = this.dataStore.incrementArticlesRead(continuation);
        // The suspension marker is passed straight through so the caller suspends; any other
        // completion value is replaced by Unit.
        return update == CoroutineSingletons.COROUTINE_SUSPENDED ? update : Unit.INSTANCE;
    }

    @Override
    @Nullable
    public final Object playItem(@NotNull Continuation<? super Integer> continuation) {
        ContentDataSource dataStore = this.dataStore;
        Integer integer = 0;
        // Reads the app-opens count with 0 given as the default to get; first completes with the
        // flow's first emitted value.
        return FlowKt.first(dataStore.get(UsageCounter.Companion.getAppOpensKey(), integer), continuation);
    }

    @Override
    public final int playbackDuration() {
        return this.preferences.build(Unit.INSTANCE).getNumArticleReadsTrigger();
    }

    @Override
    public final int playbackPosition() {
        return this.preferences.build(Unit.INSTANCE).getNumAppOpenTrigger();
    }

    @Override
    @Nullable
    public final Object queueItem(@NotNull Continuation<? super Unit> continuation) {
        Object enqueue = this.dataStore.incrementAppOpens(continuation);
        // Same pattern as pausePlayback, but for the app-open counter instead of articles read.
        if (enqueue == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return enqueue;
        }
        return Unit.INSTANCE;
    }

    @Override
    @Nullable
    public final Object seekPlayback(@NotNull Continuation<? super Integer> continuation) {
        ContentDataSource dataStore = this.dataStore;
        Integer integer = 0;
        // Mirrors playItem, but reads the articles-read count, again with 0 as the default.
        return FlowKt.first(dataStore.get(UsageCounter.Companion.getArticlesReadKey(), integer), continuation);
    }
}
