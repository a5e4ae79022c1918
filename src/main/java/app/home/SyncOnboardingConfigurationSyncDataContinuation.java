/*
 * Suspension state for OnboardingScreenLoader's syncData, whose annotation lists two suspension
 * lines. The loader is captured in self, and invokeSuspend hands each resumed value back by
 * storing it in result, marking label and re-entering runOnboardingCheck with this object.
 */
package app.home;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.example.toolbar.sdk.features.notification.model.repository.SyncOnboardingConfigurationRepository", f = "SyncOnboardingConfigurationRepository.kt", l = {24,
        25}, m = "syncData")
public final class SyncOnboardingConfigurationSyncDataContinuation extends ContinuationImpl {
    public final OnboardingScreenLoader self;
    public OnboardingScreenLoader owner;
    public Object result;
    public int label;

    public SyncOnboardingConfigurationSyncDataContinuation(OnboardingScreenLoader owner, ContinuationImpl scope) {
        super(scope);
        this.self = owner;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Without the sign bit, the method would treat this as a first call and wrap this object
        // in a new continuation.
        this.label |= Integer.MIN_VALUE;
        return this.self.runOnboardingCheck(this);
    }
}
