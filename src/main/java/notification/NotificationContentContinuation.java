/*
 * Coroutine state holder for the notification content request of GetNotificationUseCase. It keeps
 * the request model, the gRPC coroutine stub and the request builder across suspension. On resume
 * it records the value and returns it straight to the resumer, throwing first if the value is a
 * failure.
 */
package notification;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import com.lanvora.contentapp.proto.ContentAppAPIGrpcKt;
import com.lanvora.contentapp.proto.GetNotificationRequest;

import app.notification.NotificationRequestModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.network.datasource.notifications.NotificationContentDataSource", f = "NotificationContentDataSource.kt", l = {21, 18}, m = "getResponse$network_release")
public final class NotificationContentContinuation extends ContinuationImpl {
    public NotificationRequestModel L$0;
    public ContentAppAPIGrpcKt.ContentAppAPICoroutineStub L$1;
    public GetNotificationRequest.Builder L$2;
    public Object result;
    public int label;
    public final GetNotificationUseCase this$0;

    public NotificationContentContinuation(GetNotificationUseCase getNotificationUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = getNotificationUseCase;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit marks a resume: the request has run, so its response (or failure) is handed
        // on to the caller instead of sending the request again.
        this.label |= Integer.MIN_VALUE;
        // throwOnFailure turns a failed Result into its exception, so a failed request surfaces as
        // a throw rather than being returned as a value.
        kotlin.ResultKt.throwOnFailure(obj);
        return obj;
    }
}
