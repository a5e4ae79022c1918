/*
 * Success callback for a remote config fetch. It logs under AppConfigTag, starts a FetchSuspend
 * coroutine on the manager's scope, and then resumes the waiting cancellable continuation with
 * true.
 */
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
		timber.log.Timber.Forest tree = timber.log.Timber.Forest;
		tree.tag("AppConfigTag");
		tree.i("App update RC fetch successful");
		// launch returns at once, so the continuation below is resumed without waiting for
		// FetchSuspend to finish.
		kotlinx.coroutines.BuildersKt.launch(this.manager.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FetchSuspend(this.manager, null));
		
		Boolean boolean_true = Boolean.TRUE;
		this.continuation.resumeWith(boolean_true);
		return Unit.INSTANCE;
	}
}
