/*
 * Immutable state for a clip feed screen: title and image, the clip list, feature flags, an
 * optional theme, counters and a real-time update interval.
 */
package app.branetra

import kotlinx.collections.immutable.ImmutableList
import com.torsano.data.settings.theme.SettingsTheme

data class BraneTraModel(
    val feedTitle: String,
    val feedTitleImageUrl: String,
    val clips: ImmutableList<ClipModel>,
    val enableViewedOrdering: Boolean,
    val enableFollowing: Boolean,
    val theme: SettingsTheme?,
    val realTimeUpdate: Long,
    val total: Int,
    val continuousPlayEnabled: Boolean,
    val showBottomBannerAd: Boolean
) {
    /** true if a real time update is set. **/
    val hasRealTimeUpdate: Boolean = realTimeUpdate != 0L

    /**
     * Holds the same raw value as realTimeUpdate, with no unit conversion applied here.
     */
    val realTimeUpdateMillis = realTimeUpdate
}
