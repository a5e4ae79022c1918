/*
 * Holds gradient colour lists for unread and red tiles, with edged variants that repeat the first
 * colour at the end. It also builds a tile's content description from its flags.
 */
package app.ui.tiles

import androidx.compose.ui.graphics.Color

object TileDescriptions {

    val unreadColors: List<Color> = listOf(
        Color(4281019437L),
        Color(4280624679L)
    )

    val redColors: List<Color> = listOf(
        Color(4294046451L),
        Color(4292664799L)
    )

    val unreadColorsEdged: List<Color> = listOf(
        Color(4281019437L),
        Color(4280624679L),
        Color(4281019437L)
    )

    val redColorsEdged: List<Color> = listOf(
        Color(4294046451L),
        Color(4292664799L),
        Color(4294046451L)
    )

    fun buildContentDescription(title: String, isUnread: Boolean, isPinned: Boolean, isLive: Boolean, isStory: Boolean): String {
        // Stories say Red when read and Unread otherwise; clips say Unread or nothing.
        var result = if (isStory) {
            if (!isUnread) "Red " else "Unread "
        } else if (!isUnread) {
            ""
        } else {
            "Unread "
        }

        if (isPinned) {
            result = result + "Pinned "
        }

        val type = StringBuilder(
            if (isLive) result + "Live " else result
        )

        // For example, isStory false, isUnread true, isPinned true, isLive false and title X give
        // "Unread Pinned Clip X".
        return type.append(if (isStory) "Story " else "Clip ").toString() + title
    }
}
