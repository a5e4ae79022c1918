/*
 * Carries the sheet's image URL and texts plus the shouldShow flag; Empty is a blank, hidden
 * default.
 */
package app.gamification6

data class GamificationBottomSheetData(
    val shouldShow: Boolean,
    val imageUrl: String,
    val title: String,
    val message: String,
    val buttonLabel: String
) {
    companion object {
        @JvmField
        val Empty = GamificationBottomSheetData(false, "", "", "", "")
    }
}
