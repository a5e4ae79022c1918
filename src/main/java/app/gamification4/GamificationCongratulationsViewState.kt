/*
 * Holds the sheet's display data together with the shown badge id, the configured title prefix and
 * the badge icon, starting from an empty INITIAL value.
 */
package app.gamification4

import app.gamification6.GamificationBottomSheetData

data class GamificationCongratulationsViewState(
    val data: GamificationBottomSheetData,
    val badgeId: String?,
    val titlePrefix: String,
    val emoji: String?,
) {
    companion object {
        val INITIAL = GamificationCongratulationsViewState(
            data = GamificationBottomSheetData.Empty,
            badgeId = null,
            titlePrefix = "",
            emoji = "",
        )
    }
}
