/*
 * Enumerates placement positions for the valuation engine, from page regions such as header,
 * footer and sidebar to full screen and above or below the fold, with an unspecified first value.
 */
package ads.config2;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ValuationEnginePosition {
    VALUATION_ENGINE_POSITION_UNSPECIFIED,
    VALUATION_ENGINE_POSITION_HEADER,
    VALUATION_ENGINE_POSITION_FOOTER,
    VALUATION_ENGINE_POSITION_SIDEBAR,
    VALUATION_ENGINE_POSITION_FULL_SCREEN,
    VALUATION_ENGINE_POSITION_ABOVE_THE_FOLD,
    VALUATION_ENGINE_POSITION_BELOW_THE_FOLD;

    private static final EnumEntries<ValuationEnginePosition> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ValuationEnginePosition> getEntries() {
        return $ENTRIES;
    }
}
