/*
 * Builds a merged extras map in which default entries win over caller-supplied params when keys
 * collide.
 */
package ad.tracker;

import kotlin.collections.MapsKt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ExtrasMerger {
    /**
     * Copies {@code params} and then puts every entry of {@code defaultVastExtras} over it.
     */
    @NotNull
    public static final LinkedHashMap mergeExtras(@Nullable LinkedHashMap defaultVastExtras, @Nullable Map params) {
        LinkedHashMap mutableMapOf;
        // A null params map gives a fresh empty map as the base, so the method still returns a
        // usable map.
        if (params != null) {
            mutableMapOf = (LinkedHashMap) MapsKt.toMutableMap(params);
        } else {
            mutableMapOf = new LinkedHashMap<>();
        }

        // defaultVastExtras must be non-null here, since its entries are iterated directly. For
        // example, params {a=1,b=2} with defaults {b=9,c=3} gives {a=1,b=9,c=3}, with b keeping
        // its place.
        for (Map.Entry entry : (Set<Map.Entry>) defaultVastExtras.entrySet()) {
            mutableMapOf.put(entry.getKey(), entry.getValue());
        }
        return mutableMapOf;
    }
}
