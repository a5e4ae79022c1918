/*
 * Describes one ad provider entry under a parent ad, with nested enums for provider, view and
 * layout kinds; the last four fields default to null.
 */
package ads

data class AdProviderEntity(
    val parentId: String,
    val index: Int,
    val adProviderType: AdProviderType,
    val adUnitId: String,
    val lanvoraAdPlacement: String,
    val layoutType: AdLayoutType,
    val viewType: AdViewType? = null,
    val position: Int? = null,
    val layoutValue: Int? = null,
    val amazonSlotUUID: String? = null,
) {
    /**
     * Parent "a1" with index 2 gives "a1-2".
     */
    val key: String
        get() = "$parentId-$index"

    enum class AdProviderType {
        GAM, GAM_APS, ADMOB, NIMBUS, VE
    }

    enum class AdViewType {
        SMALL, MEDIUM, LARGE, ARTICLE, CARD, ADAPTIVE, HALF_SCREEN, COLLAPSIBLE, UNRECOGNIZED
    }


    enum class AdLayoutType {
        UNSPECIFIED, BANNER, MPU, NATIVE, DYNAMIC, NATIVE_ADAPTIVE
    }
}
