/*
 * Serializable row of stories with a read/unread ordering flag, plus optional refresh, checksum
 * and theme values that default to null.
 */
package com.torsano.remote.dtos

import com.torsano.data.settings.theme.SettingsTheme
import kotlinx.serialization.Serializable

@Serializable
internal data class StoryRowDto(
    val enableReadUnreadOrdering: Boolean,
    val stories: List<StoryDto>,
    val realTimeUpdate: Int? = null,
    val checksum: String? = null,
    val theme: SettingsTheme? = null,
) {
    companion object {
        /**
         * Fallback row with ordering enabled, no stories, and every optional field null.
         */
        val DEFAULT = StoryRowDto(
            enableReadUnreadOrdering = true,
            stories = emptyList()
        )
    }
}
