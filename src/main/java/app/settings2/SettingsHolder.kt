/*
 * Holds a SettingsRepository as a public read-only property, nothing more.
 */
package app.settings2

import app.stories.pipeline.SettingsRepository

class SettingsHolder(
    val settingsRepository: SettingsRepository,
)
