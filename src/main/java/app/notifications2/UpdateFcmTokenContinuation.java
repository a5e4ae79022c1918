/*
 * Suspension frame for FcmTokenRegistrar.registerFcmToken. When resumed, it saves the incoming
 * result, flags label and calls registerFcmToken again with this frame.
 */
package app.notifications2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.domain.usecase.notifications.InitializeFcmUseCase", f = "InitializeFcmUseCase.kt", l = {44, 20, 21, 24}, m = "updateFcmToken")
public final class UpdateFcmTokenContinuation extends ContinuationImpl {
    public Object result;
    // Held across suspension points together with input, so the resumed method reaches the same
    // Mutex object it had before suspending.
    public kotlinx.coroutines.sync.Mutex tokenState;
    public Object input;
    public int label;
    public final FcmTokenRegistrar owner;

    public UpdateFcmTokenContinuation(FcmTokenRegistrar fcmTokenRegistrar, ContinuationImpl continuation) {
        super(continuation);
        this.owner = fcmTokenRegistrar;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit on label separates a resume from a new call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.registerFcmToken(null, this);
    }
}
