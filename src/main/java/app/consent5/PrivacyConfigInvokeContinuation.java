/*
 * Suspended state of a CheckDailyPrivacyConfigurationUseCaseImpl coroutine. invokeSuspend records
 * the resumed value and re-enters owner.readCachedConsent with this object, which continues from
 * the point that state records.
 */
package app.consent5;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/* compiled from: CheckDailyPrivacyConfigurationUseCaseImpl.kt */
@DebugMetadata(c = "com.lanvora.lib.cmp.local.CheckDailyPrivacyConfigurationUseCaseImpl", f = "CheckDailyPrivacyConfigurationUseCaseImpl.kt", l = {111, 32, 33, 34, 35, 38, 39, 47}, m = "invoke")
public final class PrivacyConfigInvokeContinuation extends ContinuationImpl {
    // The Mutex reference is kept across suspension points, so the owner can reach it again after
    // resuming.
    public kotlinx.coroutines.sync.Mutex config;
    public final CheckDailyPrivacyConfigurationUseCaseImpl owner;
    public Object result;
    public int state;

    public PrivacyConfigInvokeContinuation(CheckDailyPrivacyConfigurationUseCaseImpl owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Sets the sign bit so the re-entered method treats this call as a resume, clears the bit
        // and reuses this continuation.
        this.state |= Integer.MIN_VALUE;
        return this.owner.readCachedConsent(this);
    }
}
