package app.notification7;

import app.notification11.NotificationItem;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import notifications.firebase.model.FirebaseMessage;

import tracking.TrackingModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds the state of the remote notification build across its two suspension points, so it can
 * resume after either one.
 */
@DebugMetadata(c = "com.lanvora.lib.notifications.firebase.model.factory.RemoteNotificationDataFactory", f = "RemoteNotificationDataFactory.kt", l = {22,
        23}, m = "create")
public final class RemoteNotificationContinuation extends ContinuationImpl {
    public NotificationItem remoteData;
    public FirebaseMessage.RemoteContent dataType;
    public final NotificationResultBuilder factory;
    public Object result;
    public TrackingModel payload;
    public Object pendingState;
    public int label;

    public RemoteNotificationContinuation(NotificationResultBuilder builder,
                                          ContinuationImpl continuation) {
        super(continuation);
        this.factory = builder;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so buildNotification continues from the saved label rather
        // than restarting.
        this.label |= Integer.MIN_VALUE;
        // All three arguments are null because the resumed call reads its inputs from the saved
        // fields.
        return this.factory.buildNotification(null, null, null,
                this);
    }
}
