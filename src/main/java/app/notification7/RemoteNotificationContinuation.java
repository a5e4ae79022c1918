package app.notification7;

import app.notification11.NotificationItem;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import notifications.firebase.model.FirebaseMessage;

import tracking.TrackingModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds the state of the remote notification build across its two suspension points; resumed, it
 * hands the build's result on to its caller.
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
        // The sign bit marks a resume: the build has run, so its result (or failure) is handed on
        // to the caller instead of starting the build again.
        this.label |= Integer.MIN_VALUE;
        kotlin.ResultKt.throwOnFailure(obj);
        return obj;
    }
}
