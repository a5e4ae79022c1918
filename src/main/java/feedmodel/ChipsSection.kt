package feedmodel

import app.feed.chip.ChipModel

/**
 * The row of chips shown on the briefings screen; EMPTY shows none.
 */
data class ChipsSection(
    val items: List<ChipModel>,
) {
    companion object {
        val EMPTY = ChipsSection(emptyList())
    }
}
