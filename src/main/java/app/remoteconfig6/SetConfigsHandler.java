package app.remoteconfig6;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SetConfigsHandler implements Function1 {
	public static final SetConfigsHandler INSTANCE = new SetConfigsHandler();
	
	@Override
	public final Object invoke(Object obj) {
		Ky.a_2.a_3 tree = Ky.a_2.a;
		tree.o("AppConfigTag");
		tree.h("RC configs set Successful");
		return Unit.INSTANCE;
	}
}
