/*
 * Coroutine state holder for SetNotificationPreferencesUseCase.setPreferences. It keeps the gRPC
 * coroutine stub and the preferences request builder across suspension. On resume it re-enters
 * setPreferences with itself so the request continues from its saved label.
 */
package notification;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import com.lanvora.contentapp.proto.ContentAppAPIGrpcKt;
import com.lanvora.contentapp.proto.SetNotificationPreferencesRequest;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.network.datasource.notifications.NotificationPreferencesDataSource", f = "NotificationPreferencesDataSource.kt", l = {19, 18}, m = "getResponse$network_release")
public final class NotificationPreferencesContinuation extends ContinuationImpl {
    public ContentAppAPIGrpcKt.ContentAppAPICoroutineStub L$0;
    public SetNotificationPreferencesRequest.Builder L$1;
    public Object result;
    public int label;
    public final SetNotificationPreferencesUseCase this$0;

    public NotificationPreferencesContinuation(SetNotificationPreferencesUseCase setNotificationPreferencesUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = setNotificationPreferencesUseCase;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so setPreferences reuses this frame and its saved stub and
        // builder instead of starting a new call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.setPreferences(false, this);
    }
}
