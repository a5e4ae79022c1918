/*
 * Suspension frame for NotificationPermissionSync.syncNotificationPermission. When resumed, it
 * stores the incoming result, flags label and calls that method again with itself, so the method
 * continues where it suspended.
 */
package app.notifications2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.domain.usecase.notifications.SendNotificationsStateUseCase", f = "SendNotificationsStateUseCase.kt", l = {13, 14}, m = "invoke")
public final class SendNotificationsStateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    // Kept across a suspension so the resumed method still sees the flag it recorded earlier.
    public boolean wasEnabled;
    public final NotificationPermissionSync useCase;

    public SendNotificationsStateContinuation(NotificationPermissionSync notificationPermissionSync, ContinuationImpl continuation) {
        super(continuation);
        this.useCase = notificationPermissionSync;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Setting the sign bit tells the re-entered method that this is a resume with this frame,
        // not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.useCase.syncNotificationPermission(this);
    }
}
