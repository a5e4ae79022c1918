/*
 * Holds a settings repository so it can be passed around as one object.
 */
package app.settings4

import app.stories.pipeline.SettingsRepository

class SettingsHolder(
    val settingsRepository: SettingsRepository,
)
