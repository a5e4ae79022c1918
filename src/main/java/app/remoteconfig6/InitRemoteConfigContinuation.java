/*
 * Coroutine state object for RemoteConfigSyncManager.initRemoteConfig. Between suspensions it
 * keeps the manager, the step label and the last result. Each resume stores the incoming result
 * and re-enters initRemoteConfig, passing itself in.
 */
package app.remoteconfig6;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.data.remoteconfig.FirebaseRemoteConfigSyncManager", f = "FirebaseRemoteConfigSyncManager.kt", m = "initRemoteConfig", l = {47, 49})
public final class InitRemoteConfigContinuation extends ContinuationImpl {
	public final RemoteConfigSyncManager manager;
	public int label;
	
	public Object result;
	
	public InitRemoteConfigContinuation(RemoteConfigSyncManager merged, kotlin.coroutines.Continuation continuation) {
		super(continuation);
		this.manager = merged;
	}
	
	@Override
	@Nullable
	public final Object invokeSuspend(@NotNull Object obj) {
		this.result = obj;
		// The sign bit marks this call as a resume, so initRemoteConfig reuses this state instead
		// of creating a new one.
		this.label = this.label | Integer.MIN_VALUE;
		return this.manager.initRemoteConfig(this);
	}
}
