/*
 * Continuation used while the SessionCleaner's expiry check is suspended. It keeps the service,
 * the value handed back on resumption and the state-machine label, and resuming re-enters
 * isSessionExpired with itself.
 */
package app.domain.session;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.domain.service.UserSessionService", f = "UserSessionService.kt", l = {34}, m = "hasUserSessionPassed")
public final class HasUserSessionPassedContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SessionCleaner userSessionService;

    public HasUserSessionPassedContinuation(SessionCleaner userSessionService, ContinuationImpl continuation) {
        super(continuation);
        this.userSessionService = userSessionService;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object object) {
        this.result = object;
        // The sign bit marks the label as a resumption rather than a first call.
        this.label |= Integer.MIN_VALUE;
        return this.userSessionService.isSessionExpired(this);
    }
}
