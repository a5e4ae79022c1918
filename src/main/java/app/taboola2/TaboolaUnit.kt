/*
 * Describes one Taboola native unit: its placement, owning screen id, unit object and
 * recommendation items.
 */
package app.taboola2

import com.taboola.android.tblnative.TBLNativeUnit
import com.taboola.android.tblnative.TBLRecommendationItem

data class TaboolaUnit(
    val taboolaPlacement: String,
    val taboolaScreenId: String,
    val taboolaNativeUnit: TBLNativeUnit,
    val recommendations: List<TBLRecommendationItem>
)
