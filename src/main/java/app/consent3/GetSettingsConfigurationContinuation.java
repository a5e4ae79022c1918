/*
 * Keeps state for a suspended ToolbarServiceCoroutineStub.getSettingsConfiguration call: result
 * holds the resumed value and label the step reached. invokeSuspend stores the value, flags label,
 * and calls getSettingsConfiguration again with this object as its continuation.
 */
package app.consent3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Kotlin debug metadata naming the stub method and source file, used in coroutine stack traces.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "toolbarservice.ToolbarServiceAPIGrpcKt$ToolbarServiceAPICoroutineStub", f = "ToolbarServiceApiGrpcKt.kt", l = 265, m = "getSettingsConfiguration")
public final class GetSettingsConfigurationContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;

    public int label;

    public final ToolbarServiceCoroutineStub stub;

    public GetSettingsConfigurationContinuation(ToolbarServiceCoroutineStub stub, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);

        this.stub = stub;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;

        // the sign bit flags that the call is being resumed
        label |= 1 << 31;

        return stub.getSettingsConfiguration(null, null, this);
    }

}
