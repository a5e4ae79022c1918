/*
 * Keeps an app-opens increment on UsageCounter going across its suspensions, as a Kotlin coroutine
 * continuation. When resumed, it stores the delivered value in result, flags label, and calls
 * incrementAppOpens with itself, so that method continues from the step recorded in label.
 */
package app.datasource;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import androidx.datastore.preferences.core.Preferences;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.datastore.datasource.ias.ApptentiveDataSource", f = "ApptentiveDataSource.kt", l = { 20, 20 }, m = "incrementAppOpensCount")
public final class IncrementAppOpensCountContinuation extends ContinuationImpl {

    // Neither entry nor source is assigned in this class. Both are left for incrementAppOpens to
    // fill while the call is suspended.
    public Preferences.Key entry;

    public int label;

    public final UsageCounter dataSource;

    public Object result;

    public UsageCounter source;

    public IncrementAppOpensCountContinuation(UsageCounter dataSource, ContinuationImpl continuation) {
        super(continuation);
        this.dataSource = dataSource;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // The sign bit marks this continuation as resuming rather than new.
        this.label |= Integer.MIN_VALUE;
        return this.dataSource.incrementAppOpens(this);
    }
}
