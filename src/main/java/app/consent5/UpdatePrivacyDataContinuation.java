/*
 * Saved state for a PrivacyControllerImpl coroutine. invokeSuspend records the resumed value and
 * calls owner.updatePrivacyData with this object, which resumes at the label held in state.
 */
package app.consent5;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import privacy.ConsentMode;

/* compiled from: PrivacyControllerImpl.kt */
@DebugMetadata(c = "com.lanvora.lib.cmp.local.PrivacyControllerImpl", f = "PrivacyControllerImpl.kt", l = {35, 38, 41, 42}, m = "updatePrivacyData")
public final class UpdatePrivacyDataContinuation extends ContinuationImpl {
    // The consent mode and privacy key are kept here between suspension points and restored by the
    // owner after each resume.
    public ConsentMode consent;
    public final PrivacyControllerImpl owner;
    public String privacyKey;
    public Object result;
    public int state;

    public UpdatePrivacyDataContinuation(PrivacyControllerImpl privacyControllerImpl, ContinuationImpl continuation) {
        super(continuation);
        this.owner = privacyControllerImpl;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Sets the sign bit so the re-entered method sees a resume, strips the bit and reuses this
        // continuation.
        this.state |= Integer.MIN_VALUE;
        return this.owner.updatePrivacyData(null, null, null, this);
    }
}
