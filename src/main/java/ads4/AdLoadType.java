/*
 * Enumerates ad load kinds from two ad sources, each carrying a fixed trace name that getTraceName
 * returns, and getEntries exposes the list of constants built once when the class loads.
 */
package ads4;

import org.jetbrains.annotations.NotNull;

public enum AdLoadType {
    GOOGLE_AD_MPU("googlead_mpu_load"),
    /**
     * GOOGLE_AD_BANNER and GOOGLE_AD_ADAPTIVE share one trace name, so a trace name cannot be
     * mapped back to a single constant.
     */
    GOOGLE_AD_BANNER("google_ad_banner_load"),
    GOOGLE_AD_ADAPTIVE("google_ad_banner_load"),
    GOOGLE_AD_NATIVE_BANNER("google_adaptive_ad_banner_load"),
    GOOGLE_AD_NATIVE_VIDEO("google_native_ad_video_load"),

    NIMBUS_DYNAMIC("nimbus_ad_dynamic_load"),
    NIMBUS_MPU("nimbus_ad_mpu_load"),
    NIMBUS_BANNER("nimbus_ad_banner_load");

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String traceName;

    AdLoadType(String traceName) {
        this.traceName = traceName;
    }

    @NotNull
    public static kotlin.enums.EnumEntries<AdLoadType> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getTraceName() {
        return traceName;
    }
}
