package app.datasource;

import Pw.ContinuationImpl;
import Pw.DebugMetadata;

import j2.f_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Continuation for incrementAppOpens; entry and source keep the datastore key and receiver alive
 * across both suspension points.
 */
@DebugMetadata(c = "com.lanvora.lib.datastore.datasource.ias.ApptentiveDataSource", f = "ApptentiveDataSource.kt", l = { 20, 20 }, m = "incrementAppOpensCount")
public final class IncrementAppOpensCountContinuation extends Pw.ContinuationImpl {

    public f_2.a_2 entry;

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
        // The sign bit tells incrementAppOpens to resume this frame rather than allocate another.
        this.label |= Integer.MIN_VALUE;
        return this.dataSource.incrementAppOpens(this);
    }
}
