/*
 * Converts integer codes to list cell shapes: the companion's invoke scans values() for a matching
 * code, so StorytellerListViewCellType(0) gives ROUND.
 */
package com.torsano.domain.entities

import androidx.annotation.Keep

@Keep
enum class StorytellerListViewCellType(val value: Int) {
    ROUND(0),
    SQUARE(1);

    @Keep
    companion object {
        // Unknown values fall back to SQUARE
        operator fun invoke(value: Int): StorytellerListViewCellType = values().find { it.value == value } ?: SQUARE
    }
}
