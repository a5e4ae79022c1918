/*
 * Preferences repository backed by the remote config store's app version code entry. The two flows
 * observe that entry with 0 as the default value, and loadPrefs writes 180500 to it as a
 * suspending call.
 */
package app.remoteconfig5;

import data.remote.PrefsRepository;

import app.device.AppSession;

import app.remoteconfig2.RemoteConfigStore;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SessionComponent implements PrefsRepository {
    @NotNull
    public final RemoteConfigStore config;
    @NotNull
    public final AppSession store;

    public SessionComponent(@NotNull RemoteConfigStore config, @NotNull AppSession store) {
        this.config = config;
        this.store = store;
    }

    @Override
    @NotNull
    public final DataRefreshFlow prefsFlow() {
        // Unlike prefsEditor, this also hands the new flow this repository.
        return new DataRefreshFlow(config.observeValue(RemoteConfigStore.appVersionCodeKey, 0), this);
    }

    @Override
    @NotNull
    public final DataFetchedFlow prefsEditor() {
        return new DataFetchedFlow(config.observeValue(RemoteConfigStore.appVersionCodeKey, 0));
    }

    @Override
    @Nullable
    public final Object loadPrefs(@NotNull Continuation<? super Unit> fetch) {
        // setValue either completes or returns COROUTINE_SUSPENDED. The following checks turn any
        // completed result into Unit.INSTANCE and pass the marker back unchanged so the caller
        // suspends: a value returned straight away becomes Unit, while the marker is returned as
        // is.
        Object result = config.setValue(RemoteConfigStore.appVersionCodeKey, Integer.valueOf(180500), fetch);
        if (result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = Unit.INSTANCE;
        }
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
