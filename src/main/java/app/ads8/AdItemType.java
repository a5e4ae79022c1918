package app.ads8;

import org.jetbrains.annotations.NotNull;

public enum AdItemType {
    ADMOB_ITEM,
    GAM_ITEM,
    GAM_APS_ITEM,
    NIMBUS_ITEM,
    PROVIDER_NOT_SET;

    /**
     * Built once from values(). Reordering the constants changes entry order and ordinals.
     */
    private static final Qw.a_2<AdItemType> $ENTRIES = Qw.b_2.a(values());

    @NotNull
    public static Qw.a_2<AdItemType> getEntries() {
        return $ENTRIES;
    }
}
