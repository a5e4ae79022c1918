package ad.listeners;

import Iw.Unit;

/**
 * Action that does nothing and returns Unit.
 */
public final class NoOpActionThree implements Yw.Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
