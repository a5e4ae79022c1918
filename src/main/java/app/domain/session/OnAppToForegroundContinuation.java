/*
 * Resumption state for a suspended SessionCleaner call, holding the service, the resume result and
 * the label. invokeSuspend saves the incoming result, flags the label and calls runCleanup with
 * itself, so the work picks up from the saved label.
 */
package app.domain.session;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.domain.service.UserSessionService", f = "UserSessionService.kt", l = {23, 24, 25, 26, 27}, m = "onAppToForeground")
public final class OnAppToForegroundContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SessionCleaner userSessionService;


    public OnAppToForegroundContinuation(SessionCleaner userSessionService, ContinuationImpl continuation) {
        super(continuation);
        this.userSessionService = userSessionService;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        // runCleanup takes only this continuation, so the result and label travel through this
        // object.
        return this.userSessionService.runCleanup(this);
    }
}
