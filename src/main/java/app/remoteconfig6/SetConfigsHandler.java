/*
 * Stateless callback shared through INSTANCE. It only logs a successful config set under
 * AppConfigTag and returns Unit.
 */
package app.remoteconfig6;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SetConfigsHandler implements Function1 {
	public static final SetConfigsHandler INSTANCE = new SetConfigsHandler();
	
	@Override
	public final Object invoke(Object obj) {
		timber.log.Timber.Forest tree = timber.log.Timber.Forest;
		tree.tag("AppConfigTag");
		tree.i("RC configs set Successful");
		return Unit.INSTANCE;
	}
}
