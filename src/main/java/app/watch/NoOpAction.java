package app.watch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Callback that does nothing, used where an action is required but no effect is wanted.
 */
public final class NoOpAction implements Function0 {
    public NoOpAction() {
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
