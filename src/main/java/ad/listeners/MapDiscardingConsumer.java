/*
 * Casts its single argument to Map, ignores it and returns Unit. A non-Map argument throws
 * ClassCastException.
 */
package ad.listeners;

import kotlin.Unit;

import java.util.Map;

public final class MapDiscardingConsumer implements kotlin.jvm.functions.Function1 {
    @Override
    public final Object invoke(Object obj) {
        Map map = (Map) obj;
        return Unit.INSTANCE;
    }
}
