package ad.listeners;

import Iw.Unit;

import java.util.Map;

/**
 * Accepts a Map argument, drops it and returns Unit.
 */
public final class MapDiscardingConsumer implements Yw.Function1 {
    @Override
    public final Object invoke(Object obj) {
        Map map = (Map) obj;
        return Unit.INSTANCE;
    }
}
