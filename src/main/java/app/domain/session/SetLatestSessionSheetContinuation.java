/*
 * Continuation for a suspended SessionCleaner call. It keeps a HistoryRepository in the field
 * sheet along with the result, the label and the service. Resuming stores the result, sets the
 * label's sign bit and re-enters trimSessions with this object as its only argument.
 */
package app.domain.session;

import data.remote.HistoryRepository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.domain.service.UserSessionService", f = "UserSessionService.kt", l = {48, 47}, m = "setLatestSessionWhenNotificationsSheetWasShown")
public final class SetLatestSessionSheetContinuation extends ContinuationImpl {
    public HistoryRepository sheet;
    public Object result;
    public int label;
    public final SessionCleaner userSessionService;


    public SetLatestSessionSheetContinuation(SessionCleaner userSessionService, ContinuationImpl continuation) {
        super(continuation);
        this.userSessionService = userSessionService;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object object) {
        this.result = object;
        // The sign bit separates a resumption from a fresh call that would build a new
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.userSessionService.trimSessions(this);
    }
}
