/*
 * Casts its argument to Map, discards it and returns Unit. Any non-Map argument fails the cast.
 */
package ad.listeners;

import kotlin.Unit;

import java.util.Map;

public final class MapIgnoringConsumer implements kotlin.jvm.functions.Function1 {
    @Override
    public final Object invoke(Object obj) {
        Map map = (Map) obj;
        return Unit.INSTANCE;
    }
}
