package ads.config2;

import org.jetbrains.annotations.NotNull;

import Qw.a_2;
import Qw.b_2;

/**
 * UNSPECIFIED is ordinal 0; the remaining positions follow in their declared order.
 */
public enum ValuationEnginePosition {
    VALUATION_ENGINE_POSITION_UNSPECIFIED,
    VALUATION_ENGINE_POSITION_HEADER,
    VALUATION_ENGINE_POSITION_FOOTER,
    VALUATION_ENGINE_POSITION_SIDEBAR,
    VALUATION_ENGINE_POSITION_FULL_SCREEN,
    VALUATION_ENGINE_POSITION_ABOVE_THE_FOLD,
    VALUATION_ENGINE_POSITION_BELOW_THE_FOLD;

    /**
     * Caches values() once so getEntries returns a shared list instead of a new array.
     */
    private static final a_2<ValuationEnginePosition> $ENTRIES = b_2.a(values());

    @NotNull
    public static a_2<ValuationEnginePosition> getEntries() {
        return $ENTRIES;
    }
}
