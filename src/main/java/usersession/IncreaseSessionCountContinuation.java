/*
 * Frame for incrementSessionCount on UserSessionDataSource. A Preferences.Key and a data-source
 * reference are kept across its suspension points, and invokeSuspend stores the awaited outcome
 * and re-enters owner.incrementSessionCount with itself.
 */
package usersession;

import androidx.datastore.preferences.core.Preferences;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.datastore.datasource.usersession.UserSessionDataSource", f = "UserSessionDataSource.kt", l = {21, 21}, m = "increaseUserSessionCountForNotifications")
public final class IncreaseSessionCountContinuation extends ContinuationImpl {
    public Object result;
    public final UserSessionDataSource owner;
    public int labelBits;
    // The DataStore preferences key is saved so the same key is at hand again after resuming.
    public Preferences.Key countKey;
    public UserSessionDataSource dataSourceRef;

    public IncreaseSessionCountContinuation(UserSessionDataSource userSessionDataSource, ContinuationImpl continuation) {
        super(continuation);
        this.owner = userSessionDataSource;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Setting the top bit flags a resumed call.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.incrementSessionCount(this);
    }
}
