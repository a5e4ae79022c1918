/*
 * Continuation state for NotificationFetcher's channel-creation call. Unlike the other
 * continuations here, resuming it does not re-enter an owning method. It stores the resumed value,
 * marks label, and returns that value directly, throwing instead if the value is a failed Result.
 */
package notification.factory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import notifications.firebase.model.FirebaseMessageExtraData;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.lanvora.lib.notifications.factory.NotificationDataFactoryUtil", f = "NotificationDataFactoryUtil.kt", l = 16, m = "createNotificationChannel")
public final class CreateNotificationChannelContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public FirebaseMessageExtraData channel;
    public final NotificationFetcher notificationFactory;
    public int label;
    public Object result;

    public CreateNotificationChannelContinuation(NotificationFetcher notificationDataFactoryUtil, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.notificationFactory = notificationDataFactoryUtil;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The load has run, so its result (or failure) is handed on to the caller.
        kotlin.ResultKt.throwOnFailure(obj);
        // This line runs only when obj is not a failed Result, and obj is then returned unchanged.
        return obj;
    }
}
