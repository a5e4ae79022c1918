package app.notification7;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import notifications.firebase.model.FirebaseMessage;

import tracking.TrackingModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds the locals of the notification-building suspend call across its two suspension points.
 */
@DebugMetadata(c = "com.lanvora.lib.notifications.firebase.model.factory.GenericNotificationDataFactory", f = "GenericNotificationDataFactory.kt", l = {21, 22}, m = "create")
public final class GenericNotificationContinuation extends ContinuationImpl {
    public FirebaseMessage.Generic dataType;
    public final NotificationPayloadBuilder factory;
    public TrackingModel payload;
    // The state fields keep values that must survive a suspension between the two steps.
    public Object firstState;
    public Object secondState;
    public int label;

    public GenericNotificationContinuation(NotificationPayloadBuilder notificationPayloadBuilder, ContinuationImpl continuation) {
        super(continuation);
        this.factory = notificationPayloadBuilder;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.secondState = obj;
        // The high bit marks a resume: the build has run, so its result (or failure) is handed on
        // to the caller instead of starting the build again.
        this.label |= Integer.MIN_VALUE;
        kotlin.ResultKt.throwOnFailure(obj);
        return obj;
    }
}
