/*
 * Holds a SettingsRepository as a public property and defines no behavior.
 */
package app.clip.components

import app.stories.pipeline.SettingsRepository

class ActivityReporter (
    val repository: SettingsRepository,
)
