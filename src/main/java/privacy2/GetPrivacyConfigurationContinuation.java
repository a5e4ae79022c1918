/*
 * Continuation for the suspending privacy-configuration lookup on PrivacyConfigurationSource. Each
 * resume writes the delivered value into result, marks label with the sign bit, and passes itself
 * into syncConsent.
 */
package privacy2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.data.repository.privacyconfiguration.PrivacyConfigurationRepositoryImpl", f = "PrivacyConfigurationRepositoryImpl.kt", l = {17}, m = "getPrivacyConfiguration")
public final class GetPrivacyConfigurationContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PrivacyConfigurationSource repository;

    public GetPrivacyConfigurationContinuation(PrivacyConfigurationSource privacyConfigurationRepositoryImpl, ContinuationImpl continuation) {
        super(continuation);
        this.repository = privacyConfigurationRepositoryImpl;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        PrivacyConfigurationSource privacyConfigurationRepositoryImpl = this.repository;
        this.result = obj;
        // flag this continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return privacyConfigurationRepositoryImpl.syncConsent(this);
    }
}
