/*
 * Callback run when remote config activation succeeds. It logs under the AppConfigTag tag, then
 * resumes the stored continuation with true, so the suspended caller continues with a true result.
 */
package app.remoteconfig6;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActivationHandler implements Function1 {
	public final kotlin.coroutines.Continuation continuation;
	
	public ActivationHandler(kotlin.coroutines.Continuation continuation) {
		this.continuation = continuation;
	}
	
	@Override
	public final Object invoke(Object obj) {
		timber.log.Timber.Forest tree = timber.log.Timber.Forest;
		tree.tag("AppConfigTag");
		tree.i("RC activation Successful");
		
		Boolean boolean_true = Boolean.TRUE;
		this.continuation.resumeWith(boolean_true);
		return Unit.INSTANCE;
	}
}
