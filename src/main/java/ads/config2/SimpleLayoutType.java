package ads.config2;

import org.jetbrains.annotations.NotNull;

import Qw.a_2;
import Qw.b_2;

/**
 * Narrower layout set; MPU is declared before BANNER here, unlike the other layout enums.
 */
public enum SimpleLayoutType {
    LAYOUT_TYPE_UNSPECIFIED,
    LAYOUT_TYPE_MPU,
    LAYOUT_TYPE_BANNER;

    private static final a_2<SimpleLayoutType> $ENTRIES = b_2.a(values());

    @NotNull
    public static a_2<SimpleLayoutType> getEntries() {
        return $ENTRIES;
    }
}
