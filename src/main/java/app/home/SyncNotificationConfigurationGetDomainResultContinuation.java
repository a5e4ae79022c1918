/*
 * Keeps the state of HomeConfigSyncer's getDomainResult across three suspension lines. Two extra
 * slots hold a NotificationConfigurationEntity and a Result.Success, so the fetched configuration
 * and its domain form survive the suspensions. invokeSuspend saves each resumed value, flags label
 * and calls syncConfig with this object.
 */
package app.home;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import app.entity.NotificationConfigurationEntity;
import app.result2.Result;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.example.toolbar.sdk.features.notification.model.repository.SyncNotificationConfigurationRepository", f = "SyncNotificationConfigurationRepository.kt", l = {31,
        37, 45}, m = "getDomainResult")
public final class SyncNotificationConfigurationGetDomainResultContinuation extends ContinuationImpl {
    public final HomeConfigSyncer self;
    public HomeConfigSyncer owner;
    // Both slots start null; neither is written in this class.
    public NotificationConfigurationEntity domainData;
    public Result.Success configuration;
    public Object result;
    public int label;

    public SyncNotificationConfigurationGetDomainResultContinuation(HomeConfigSyncer owner, ContinuationImpl scope) {
        super(scope);
        this.self = owner;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.self.syncConfig(this);
    }
}
