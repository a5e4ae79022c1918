/*
 * Continuation for OnboardingScreenLoader's cacheOnboardingConfigurationDataToCache, which has
 * three suspension lines. It keeps a NotificationScreenConfig in localData so the screen data can
 * outlive each pause. invokeSuspend records the resumed value, sets the sign bit of label and
 * calls loadScreenInfo, passing null first and this object second.
 */
package app.home;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import app.consent3.NotificationScreenConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.example.toolbar.sdk.features.notification.model.repository.SyncOnboardingConfigurationRepository", f = "SyncOnboardingConfigurationRepository.kt", l = {42,
        45, 48}, m = "cacheOnboardingConfigurationDataToCache")
public final class SyncOnboardingConfigurationCacheContinuation extends ContinuationImpl {
    public final OnboardingScreenLoader self;
    public OnboardingScreenLoader owner;
    // Null until assigned elsewhere; this class never writes it.
    public NotificationScreenConfig localData;
    public Object result;
    public int label;

    public SyncOnboardingConfigurationCacheContinuation(OnboardingScreenLoader owner, ContinuationImpl scope) {
        super(scope);
        this.self = owner;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.self.loadScreenInfo(null, this);
    }
}
