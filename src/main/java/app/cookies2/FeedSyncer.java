package app.cookies2;

import app.cookies.CookieListFlow;
import app.cookies.CookiesDataStore;
import app.device.ClockProvider;
import data.remote.ShareSource;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Exposes the cookie store as a share source: saving, reading a validated flow, and pruning
 * cookies by the current time.
 */
public final class FeedSyncer implements ShareSource {
    @NotNull
    public final CookiesDataStore store;
    @NotNull
    public final ClockProvider watchRepository;

    public FeedSyncer(
        @NotNull CookiesDataStore dataStore,
        @NotNull ClockProvider watchRepository
    ) {
        this.store = dataStore;
        this.watchRepository = watchRepository;
    }

    @Override
    @Nullable
    public Object shareItems(
        @NotNull ArrayList payloads, 
        @NotNull Continuation<? super Unit> storeCookiesContinuation
    ) {
        Object result = this.store.saveCookies(
            payloads, storeCookiesContinuation
        );

        // Suspended calls must hand the marker straight back so the caller can resume later; any
        // finished result is replaced by Unit.INSTANCE.
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) 
            return result;
        else
            return Unit.INSTANCE;
    }

    @Override
    @NotNull
    public ValidCookiesFlow shareTargets() {
        // The flow reads the store's data under context2 and is wrapped with this syncer for
        // validation.
        CookiesDataStore dataStore = store;
        return new ValidCookiesFlow(
            new CookieListFlow(
                dataStore.getDataSource(
                    dataStore.getContext()
                ).getData(), 
                dataStore
            ),
            this
        );
    }

    @Override
    @Nullable
    public Object shareItem(@NotNull Continuation continuation) {
        // Passing the current wall-clock time asks the store to drop every cookie older than now.
        Object result = store.removeCookiesOlderThan(
            System.currentTimeMillis(), 
            continuation
        );
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) 
            return result;
        else
            return Unit.INSTANCE;
    }
}
