/*
 * A no-argument function that does nothing and always returns Unit.
 */
package ad.listeners;

import kotlin.Unit;

public final class NoOpActionFour implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
