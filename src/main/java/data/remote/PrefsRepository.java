/*
 * Preferences contract with a DataFetchedFlow from prefsEditor and a DataRefreshFlow from
 * prefsFlow, plus loadPrefs, a suspending call that completes with Unit.
 */
package data.remote;

import kotlin.coroutines.Continuation;

import app.remoteconfig5.DataFetchedFlow;
import app.remoteconfig5.DataRefreshFlow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PrefsRepository {
    @NotNull
    DataFetchedFlow prefsEditor();

    @NotNull
    DataRefreshFlow prefsFlow();

    @Nullable
    Object loadPrefs(@NotNull Continuation<? super kotlin.Unit> continuation);
}
