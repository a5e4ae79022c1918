/*
 * Carries an articles-read increment on UsageCounter across its suspensions as a Kotlin coroutine
 * continuation. On resumption it stores the incoming value in result, flags label, and hands
 * itself back to incrementArticlesRead, which continues from the step held in label.
 */
package app.datasource;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import androidx.datastore.preferences.core.Preferences;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.datastore.datasource.ias.ApptentiveDataSource", f = "ApptentiveDataSource.kt", l = { 17, 17 }, m = "incrementArticlesReadCount")
public final class IncrementArticlesReadCountContinuation extends ContinuationImpl {

    // This class assigns neither entry nor source; incrementArticlesRead can use them to keep
    // values across a suspension.
    public Preferences.Key entry;

    public int label;

    public final UsageCounter dataSource;

    public Object result;

    public UsageCounter source;

    public IncrementArticlesReadCountContinuation(UsageCounter dataSource, ContinuationImpl continuation) {
        super(continuation);
        this.dataSource = dataSource;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // With the sign bit set, the method sees a resumption instead of a first call.
        this.label |= Integer.MIN_VALUE;
        return this.dataSource.incrementArticlesRead(this);
    }
}
