package ads.config2;

import org.jetbrains.annotations.NotNull;

import Qw.a_2;
import Qw.b_2;

/**
 * Each entry's name is the provider key.
 */
public enum AdProvider {
    ADMOB,
    GAM,
    GAM_APS;

    /**
     * Built once from values(), so callers share one list instead of copying the array each time.
     */
    private static final a_2<AdProvider> $ENTRIES = b_2.a(values());

    @NotNull
    public static a_2<AdProvider> getEntries() {
        return $ENTRIES;
    }
}
