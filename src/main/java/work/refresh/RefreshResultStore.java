package work.refresh;

import app.datastore.BaseDataSource;

import Pw.c_2;

import android.content.Context;

import j2.f_2;
import j2.g_2;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Stores the outcome of the last refresh.
 */
public final class RefreshResultStore extends BaseDataSource {
    @NotNull
    public static final f_2.a_2<Boolean> refreshResultKey = g_2.a("refresh_result");

    @Nullable
    public final Object setRefreshResult(boolean value, @NotNull c_2 continuation) {
        Object setValue = setValue(refreshResultKey, value, continuation);
        // Passes the suspension marker through unchanged; otherwise completes with Unit and drops
        // the stored value.
        return setValue == CoroutineSingletons.COROUTINE_SUSPENDED ? setValue : Unit.INSTANCE;
    }

    public RefreshResultStore(Context context, String name) {
        super(context, name);
    }
}
