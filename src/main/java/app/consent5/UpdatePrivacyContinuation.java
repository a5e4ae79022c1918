/*
 * Holds the suspended state of a CheckDailyPrivacyConfigurationUseCaseImpl coroutine. On
 * resumption, invokeSuspend stores the result and re-enters owner.checkDailyConfiguration with
 * this object, which then continues at the suspension point recorded in state.
 */
package app.consent5;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/* compiled from: CheckDailyPrivacyConfigurationUseCaseImpl.kt */
@DebugMetadata(c = "com.lanvora.lib.cmp.local.CheckDailyPrivacyConfigurationUseCaseImpl", f = "CheckDailyPrivacyConfigurationUseCaseImpl.kt", l = {52, 55, 60}, m = "updatePrivacyConfiguration")
public final class UpdatePrivacyContinuation extends ContinuationImpl {
    public final CheckDailyPrivacyConfigurationUseCaseImpl owner;
    public Object result;
    public int state;

    public UpdatePrivacyContinuation(CheckDailyPrivacyConfigurationUseCaseImpl owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Flagging the high bit tells the re-entered method that this is a resume. That method
        // removes the flag before using the label, so the remaining bits still count the
        // suspension points.
        this.state |= Integer.MIN_VALUE;
        return this.owner.checkDailyConfiguration(this);
    }
}
