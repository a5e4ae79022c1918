/*
 * Compose function object that calls LaunchAfterDelay again with the stored delay and action. It
 * uses the Composer passed as its first argument.
 */
package coordinator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class SessionActionHandler implements Function2 {
	public final long delayMillis;
	public final Function0 action;
	
	/**
	 * The changed argument is not stored.
	 */
	public SessionActionHandler(int changed, long delayMillis, Function0 action) {
		this.delayMillis = delayMillis;
		this.action = action;
	}
	
	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer)obj;
		// The changed flags passed on are always built from the literal 1, and the second invoke
		// argument is ignored.
		LaunchAfterDelayKt.LaunchAfterDelay(this.delayMillis, this.action, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
		return Unit.INSTANCE;
	}
}
