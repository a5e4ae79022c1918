/*
 * Resumption frame for getSnackbarMessage on GetPrivacyPolicySnackbarConfigurationUseCase; it
 * keeps a DomainResult success value in config so the value is still available after a suspension.
 */
package app.privacy2;

import app.result3.DomainResult;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.domain.usecase.engagement.GetPrivacyPolicySnackbarConfigurationUseCase", f = "GetPrivacyPolicySnackbarConfigurationUseCase.kt", l = {78, 82}, m = "getDisclaimerText")
public final class GetDisclaimerTextContinuation extends ContinuationImpl {
    public DomainResult.Success.Value config;
    public int label;
    public Object result;
    public final GetPrivacyPolicySnackbarConfigurationUseCase useCase;

    public GetDisclaimerTextContinuation(GetPrivacyPolicySnackbarConfigurationUseCase useCase, ContinuationImpl completion) {
        super(completion);
        this.useCase = useCase;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE flags the frame as resumed before the suspend function is
        // re-entered with it.
        this.label |= Integer.MIN_VALUE;
        // Returns whatever the re-entered function returns: the final result, or the suspension
        // marker if it suspends again.
        return this.useCase.getSnackbarMessage(this);
    }
}
