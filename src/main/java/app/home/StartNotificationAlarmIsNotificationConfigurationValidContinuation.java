/*
 * Continuation for ConfigurationValidator.isNotificationConfigurationValid, with one suspension
 * line. The validator instance is captured in self at construction, and invokeSuspend routes every
 * resumed value back to that method through this object.
 */
package app.home;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.example.toolbar.sdk.features.notification.model.repository.StartNotificationAlarmRepository", f = "StartNotificationAlarmRepository.kt", l = 18, m = "isNotificationConfigurationValid")
public final class StartNotificationAlarmIsNotificationConfigurationValidContinuation extends ContinuationImpl {
    public final ConfigurationValidator self;
    public ConfigurationValidator owner;
    /**
     * Holds the last value handed to invokeSuspend, which may be the awaited call's value or its
     * failure. It is stored before the method is re-entered and is null until the first
     * resumption.
     */
    public Object result;
    public int label;

    public StartNotificationAlarmIsNotificationConfigurationValidContinuation(ConfigurationValidator owner, ContinuationImpl scope) {
        super(scope);
        this.self = owner;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The OR leaves the low bits of label untouched and sets only the top bit, which is how a
        // resumption is told apart from a first call.
        this.label |= Integer.MIN_VALUE;
        return this.self.isNotificationConfigurationValid(this);
    }
}
