/*
 * Saved state for one suspended run of AppConfigurationRepositoryImpl.updateAppConfiguration,
 * holding only the resume result, the step label and the owning repository. invokeSuspend records
 * the result, marks label as resumed through its sign bit and calls updateAppConfiguration again
 * with this object, returning whatever that call returns.
 */
package app.configuration.repository;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.lanvora.lib.data.repository.appconfiguration.AppConfigurationRepositoryImpl", f = "AppConfigurationRepositoryImpl.kt", l = {41, 41}, m = "updateAppConfiguration")
public final class UpdateConfigurationContinuation extends ContinuationImpl {
    public Object result;
    public final AppConfigurationRepositoryImpl repository;
    public int label;

    public UpdateConfigurationContinuation(AppConfigurationRepositoryImpl appConfigurationRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.repository = appConfigurationRepositoryImpl;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.updateAppConfiguration(this);
    }
}
