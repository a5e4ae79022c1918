package ads.config2;

import org.jetbrains.annotations.NotNull;

import Qw.a_2;
import Qw.b_2;

/**
 * UNSPECIFIED comes first, so it has ordinal 0.
 */
public enum AdLayoutType {
    LAYOUT_TYPE_UNSPECIFIED,
    LAYOUT_TYPE_BANNER,
    LAYOUT_TYPE_MPU,
    LAYOUT_TYPE_NATIVE,
    LAYOUT_TYPE_NATIVE_ADAPTIVE;

    /**
     * Caches values() once so getEntries never allocates.
     */
    private static final a_2<AdLayoutType> $ENTRIES = b_2.a(values());

    @NotNull
    public static a_2<AdLayoutType> getEntries() {
        return $ENTRIES;
    }
}
