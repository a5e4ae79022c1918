/*
 * Holds one feed's display settings, flags and clip list as an immutable value.
 */
package app.clip

import com.torsano.data.settings.theme.SettingsTheme

data class BraneTraEntity(
    val feedTitle: String,
    val feedTitleImageUrl: String,
    val enableViewedOrdering: Boolean,
    val clips: List<ClipEntity>,
    val enableFollowing: Boolean,
    val theme: SettingsTheme?,
    val realTimeUpdate: Long,
    val total: Int,
    val continuousPlayEnabled: Boolean,
    val showBottomBannerAd: Boolean
) {
    /**
     * The copy keeps every other field, including total, which is not recomputed.
     */
    fun withClips(newClips: List<ClipEntity>): BraneTraEntity {
        return copy(clips = newClips)
    }
}
