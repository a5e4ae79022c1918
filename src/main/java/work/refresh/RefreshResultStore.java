/*
 * Persists a single boolean refresh outcome under the refresh_result key through
 * ContentDataSource.setValue, exposed as a suspend-style call.
 */
package work.refresh;

import app.datastore.ContentDataSource;

import kotlin.coroutines.Continuation;

import android.content.Context;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RefreshResultStore extends ContentDataSource {
    @NotNull
    public static final Preferences.Key<Boolean> refreshResultKey = PreferencesKeys.booleanKey("refresh_result");

    @Nullable
    public final Object saveRefreshResult(boolean value, @NotNull Continuation<? super Unit> continuation) {
        Object setValue = setValue(refreshResultKey, value, continuation);
        // The suspension marker is passed back so the caller's coroutine suspends; any other
        // result means the write finished, and Unit is returned in its place.
        return setValue == CoroutineSingletons.COROUTINE_SUSPENDED ? setValue : Unit.INSTANCE;
    }

    public RefreshResultStore(Context context, String name) {
        super(context, name);
    }
}
