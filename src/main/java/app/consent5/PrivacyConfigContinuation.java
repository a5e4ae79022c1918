/*
 * Saved state for a CheckDailyPrivacyConfigurationUseCaseImpl coroutine. When resumed,
 * invokeSuspend stores the incoming result and calls owner.saveConfiguration with this object, so
 * that method picks up at the label held in state.
 */
package app.consent5;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import privacy.ConsentMode;

/* compiled from: CheckDailyPrivacyConfigurationUseCaseImpl.kt */
@DebugMetadata(c = "com.lanvora.lib.cmp.local.CheckDailyPrivacyConfigurationUseCaseImpl", f = "CheckDailyPrivacyConfigurationUseCaseImpl.kt", l = {91, 92}, m = "checkPrivacyConfiguration")
public final class PrivacyConfigContinuation extends ContinuationImpl {
    // The key and consent mode are held here between suspension points and read back by the owner
    // after it resumes.
    public String cachedKey;
    public ConsentMode consent;
    public final CheckDailyPrivacyConfigurationUseCaseImpl owner;
    public Object result;
    public int state;

    public PrivacyConfigContinuation(CheckDailyPrivacyConfigurationUseCaseImpl owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Setting the sign bit flags a resume. The re-entered method clears it, then reads the
        // label and the saved fields.
        this.state |= Integer.MIN_VALUE;
        return this.owner.saveConfiguration(false, null, null, this);
    }
}
