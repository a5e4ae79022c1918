/*
 * Continuation for a CheckDailyPrivacyConfigurationUseCaseImpl coroutine. invokeSuspend saves the
 * incoming result and calls owner.isCcpaOptOut with this object, so that method continues from its
 * saved state instead of running from the start.
 */
package app.consent5;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/* compiled from: CheckDailyPrivacyConfigurationUseCaseImpl.kt */
@DebugMetadata(c = "com.lanvora.lib.cmp.local.CheckDailyPrivacyConfigurationUseCaseImpl", f = "CheckDailyPrivacyConfigurationUseCaseImpl.kt", l = 100, m = "isVoluntaryOption")
public final class VoluntaryOptionContinuation extends ContinuationImpl {
    /**
     * The list is held here while suspended, so the owner still has it after resuming.
     */
    public List options;
    public final CheckDailyPrivacyConfigurationUseCaseImpl owner;
    public Object result;
    public int state;

    public VoluntaryOptionContinuation(CheckDailyPrivacyConfigurationUseCaseImpl owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // The sign bit marks a resume. By Kotlin coroutine convention, the callee checks it,
        // clears it and keeps this object as its continuation.
        this.state |= Integer.MIN_VALUE;
        return this.owner.isCcpaOptOut(this);
    }
}
