/*
 * Builds an array, once when the class loads, that maps each LayoutType ordinal to a fixed case
 * number from 1 to 3. Switches over LayoutType can then branch on these stable numbers instead of
 * on ordinals.
 */
package app.layoutmap;

import com.lanvora.contentapp.proto.ValuationEngineItem;

/**
 * Ordinal lookup table used by switches over ValuationEngineItem.LayoutType.
 */
public final class ValuationLayoutTypeMap {
    public static final int[] $SwitchMap$com$lanvora$contentapp$proto$ValuationEngineItem$LayoutType;

    static {
        int[] mapping = new int[ValuationEngineItem.LayoutType.values().length];
        // Each constant is guarded on its own, so a constant missing at run time leaves its slot
        // at 0 and does not abort the initializer. A slot of 0 matches no case.
        try {
            mapping[ValuationEngineItem.LayoutType.LAYOUT_TYPE_MPU.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ValuationEngineItem.LayoutType.LAYOUT_TYPE_BANNER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ValuationEngineItem.LayoutType.LAYOUT_TYPE_UNSPECIFIED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lanvora$contentapp$proto$ValuationEngineItem$LayoutType = mapping;
    }
}
