/*
 * Resumable frame for hasUserBeenActive on a UserSessionDataSource. It holds the resume label and
 * the awaited outcome, and invokeSuspend re-enters owner.hasUserBeenActive with itself.
 */
package usersession;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.datastore.datasource.usersession.UserSessionDataSource", f = "UserSessionDataSource.kt", l = {37}, m = "wasUserActive")
public final class WasUserActiveContinuation extends ContinuationImpl {
    public Object result;
    public final UserSessionDataSource owner;
    public int labelBits;

    public WasUserActiveContinuation(UserSessionDataSource userSessionDataSource, ContinuationImpl continuation) {
        super(continuation);
        this.owner = userSessionDataSource;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Setting the top bit flags the call as a resumption while the low bits keep the resume
        // point.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.hasUserBeenActive(this);
    }
}
