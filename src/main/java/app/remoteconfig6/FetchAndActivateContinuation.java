/*
 * Coroutine state object for RemoteConfigSyncManager.fetchAndActivate. Between suspensions it
 * keeps the manager, the current step label and the last result. Each resume stores the incoming
 * result and re-enters fetchAndActivate, passing itself in.
 */
package app.remoteconfig6;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.data.remoteconfig.FirebaseRemoteConfigSyncManager", f = "FirebaseRemoteConfigSyncManager.kt", m = "fetchAndActivate", l = {59, 62})
public final class FetchAndActivateContinuation extends ContinuationImpl {
	public final RemoteConfigSyncManager manager;
	public int label;
	
	public Object result;
	
	public FetchAndActivateContinuation(RemoteConfigSyncManager merged, kotlin.coroutines.Continuation continuation) {
		super(continuation);
		this.manager = merged;
	}
	
	@Override
	@Nullable
	public final Object invokeSuspend(@NotNull Object obj) {
		this.result = obj;
		// Setting the sign bit tells fetchAndActivate it is being resumed with this existing state
		// object rather than called fresh.
		this.label = this.label | Integer.MIN_VALUE;
		return this.manager.fetchAndActivate(false, this);
	}
}
