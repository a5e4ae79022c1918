package notification;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import com.lanvora.contentapp.proto.ContentAppAPIGrpcKt;
import com.lanvora.contentapp.proto.SetNotificationDataRequest;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.network.datasource.notifications.RemoteNotificationDataDataSource", f = "RemoteNotificationDataDataSource.kt", l = {21, 17}, m = "getResponse$network_release")
public final class RemoteNotificationDataContinuation extends ContinuationImpl {
    // Holds the stub and builder so the request survives the suspension.
    public ContentAppAPIGrpcKt.ContentAppAPICoroutineStub L$0;
    public SetNotificationDataRequest.Builder L$1;
    public Object result;
    public int label;
    public final SetNotificationDataUseCase this$0;

    public RemoteNotificationDataContinuation(SetNotificationDataUseCase setNotificationDataUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = setNotificationDataUseCase;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit marks a resume: the request has run, so its response (or failure) is handed
        // on to the caller instead of sending the request again.
        this.label |= Integer.MIN_VALUE;
        kotlin.ResultKt.throwOnFailure(obj);
        return obj;
    }
}
