/*
 * Holds the SettingsRepository it is given and has no behaviour.
 */
package app.clips.factory

import app.stories.pipeline.SettingsRepository

class SettingsHolder(
    val settingsRepository: SettingsRepository
)
