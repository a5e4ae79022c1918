/*
 * Continuation for a ConfigurationValidator method whose annotation lists two suspension lines. On
 * each resumption invokeSuspend saves the incoming value, flags label and re-enters
 * isConfigurationValid with this object.
 */
package app.home;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.example.toolbar.sdk.features.notification.model.repository.StartNotificationAlarmRepository", f = "StartNotificationAlarmRepository.kt", l = {14,
        15}, m = "isNotificationDataValid")
public final class StartNotificationAlarmIsNotificationDataValidContinuation extends ContinuationImpl {
    public final ConfigurationValidator self;
    public ConfigurationValidator owner;
    public Object result;
    // Starts at 0. invokeSuspend only ever sets its sign bit, so the lower bits stay free to
    // record which of the two suspension points was reached.
    public int label;

    public StartNotificationAlarmIsNotificationDataValidContinuation(ConfigurationValidator owner, ContinuationImpl scope) {
        super(scope);
        this.self = owner;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.self.isConfigurationValid(this);
    }
}
