/*
 * Carries an entry point fetch across its suspension as a Kotlin coroutine continuation. When
 * resumed, invokeSuspend saves the incoming value in result, flags label, and calls
 * fetchEntryPoints again with this object, so the fetch continues at the step held in label.
 */
package app.ads.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.data.repository.configurations.ConfigurationsUpdateRepositoryImpl", f = "ConfigurationsUpdateRepositoryImpl.kt", l = 60, m = "getEntryPoints")
public final class GetEntryPointsContinuation extends ContinuationImpl {

    public int label;

    public final ConfigurationsUpdateRepositoryImpl repository;

    public Object result;

    public GetEntryPointsContinuation(ConfigurationsUpdateRepositoryImpl repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // With the sign bit set, fetchEntryPoints can tell a resumption from a first call.
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchEntryPoints(this);
    }
}
