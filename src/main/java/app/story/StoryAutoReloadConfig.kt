package app.story

import com.torsano.data.settings.theme.SettingsTheme

/**
 * Holds auto reload configuration for a story feed.
 */
internal data class StoryAutoReloadConfig(
    val enabled: Boolean,
    val durationMs: Long,
    val theme: SettingsTheme?
) {
    companion object {
        /**
         * Auto reload stays off by default, so the zero duration and missing theme are never used
         * to schedule a reload.
         */
        val DEFAULT = StoryAutoReloadConfig(enabled = false, durationMs = 0L, theme = null)
    }
}
