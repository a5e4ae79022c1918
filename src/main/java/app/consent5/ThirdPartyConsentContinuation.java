/*
 * Continuation for a PrivacyControllerImpl coroutine. invokeSuspend saves the value it is resumed
 * with and calls owner.storePrivacyConfig with this object, so that method proceeds from its saved
 * label instead of restarting.
 */
package app.consent5;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import privacy.ConsentMode;

/* compiled from: PrivacyControllerImpl.kt */
@DebugMetadata(c = "com.lanvora.lib.cmp.local.PrivacyControllerImpl", f = "PrivacyControllerImpl.kt", l = 47, m = "setThirdPartyLibrariesConsent")
public final class ThirdPartyConsentContinuation extends ContinuationImpl {
    /**
     * The consent mode lives here while the coroutine is suspended and is read back after the
     * resume.
     */
    public ConsentMode consent;
    public final PrivacyControllerImpl owner;
    public Object result;
    public int state;

    public ThirdPartyConsentContinuation(PrivacyControllerImpl privacyControllerImpl, ContinuationImpl continuation) {
        super(continuation);
        this.owner = privacyControllerImpl;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // The sign bit marks a resume. Under the Kotlin coroutine convention, the callee detects
        // it, clears it and keeps using this object.
        this.state |= Integer.MIN_VALUE;
        return this.owner.storePrivacyConfig(null, this);
    }
}
