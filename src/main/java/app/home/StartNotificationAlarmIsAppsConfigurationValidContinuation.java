/*
 * Suspension state for ConfigurationValidator.isAppsConfigurationValid, which has one suspension
 * line named in the annotation. Each time the coroutine resumes, invokeSuspend stores the value,
 * sets the sign bit of label and re-enters that method with this object as its continuation.
 */
package app.home;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.example.toolbar.sdk.features.notification.model.repository.StartNotificationAlarmRepository", f = "StartNotificationAlarmRepository.kt", l = 22, m = "isAppsConfigurationValid")
public final class StartNotificationAlarmIsAppsConfigurationValidContinuation extends ContinuationImpl {
    public final ConfigurationValidator self;
    public ConfigurationValidator owner;
    public Object result;
    public int label;

    public StartNotificationAlarmIsAppsConfigurationValidContinuation(ConfigurationValidator owner, ContinuationImpl scope) {
        super(scope);
        this.self = owner;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Handing back this same object, not a new one, lets the method find its saved label and
        // result and continue after the suspension.
        return this.self.isAppsConfigurationValid(this);
    }
}
