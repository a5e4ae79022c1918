/*
 * Keeps the given settings repository as a read-only property.
 */
package app.storyteller

import app.stories.pipeline.SettingsRepository

class SettingsHolder(settingsRepository: SettingsRepository) {

    val settingsRepository: SettingsRepository = settingsRepository
}
