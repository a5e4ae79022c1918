/*
 * Keeps state for a suspended ToolbarServiceCoroutineStub.getAutoCompleteSuggestions call: result
 * holds the resumed value and label the step reached. invokeSuspend stores the value, flags label,
 * and calls getAutoCompleteSuggestions again with this object as its continuation.
 */
package app.consent3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Kotlin debug metadata naming the stub method and source file, used in coroutine stack traces.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "toolbarservice.ToolbarServiceAPIGrpcKt$ToolbarServiceAPICoroutineStub", f = "ToolbarServiceApiGrpcKt.kt", l = 135, m = "getAutoCompleteSuggestions")
public final class GetAutoCompleteSuggestionsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;

    public int label;

    public final ToolbarServiceCoroutineStub stub;

    public GetAutoCompleteSuggestionsContinuation(ToolbarServiceCoroutineStub stub, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);

        this.stub = stub;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;

        // the sign bit flags that the call is being resumed
        label |= 1 << 31;

        return stub.getAutoCompleteSuggestions(null, null, this);
    }

}
