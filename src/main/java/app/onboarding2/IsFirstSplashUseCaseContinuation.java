/*
 * Keeps the suspended state of ShouldShowEvroNoUseCase.shouldShowEvroNo: the owner, the value
 * delivered on resume, and the label. Each resume stores that value, flags label with its sign bit
 * and calls shouldShowEvroNo on the owner again with this object as the continuation.
 */
package app.onboarding2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.domain.usecase.onboarding.IsFirstSplashUseCase", f =
        "IsFirstSplashUseCase.kt", l = {16, 22, 23, 29}, m = "invoke")
public final class IsFirstSplashUseCaseContinuation
extends ContinuationImpl {

    public Object result;
    public int label;

    public final ShouldShowEvroNoUseCase this$0;

    public IsFirstSplashUseCaseContinuation(ShouldShowEvroNoUseCase isFirstSplashUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = isFirstSplashUseCase;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.shouldShowEvroNo(this);
    }
}
