package app.remoteconfig6;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FetchHandler implements Function1 {
	public final RemoteConfigSyncManager manager;
	public final kotlinx.coroutines.CancellableContinuation continuation;
	
	public FetchHandler(RemoteConfigSyncManager merged, kotlinx.coroutines.CancellableContinuation definiteContinuation) {
		this.manager = merged;
		this.continuation = definiteContinuation;
	}
	
	@Override
	public final Object invoke(Object obj) {
		Ky.a_2.a_3 tree = Ky.a_2.a;
		tree.o("AppConfigTag");
		tree.h("App update RC fetch successful");
		qx.g_2.c(this.manager.scope, null, null, new FetchSuspend(this.manager, null), 3);
		
		Boolean boolean_true = Boolean.TRUE;
		// The caller resumes with true without waiting for the launched job to finish.
		this.continuation.resumeWith(boolean_true);
		return Unit.INSTANCE;
	}
}
