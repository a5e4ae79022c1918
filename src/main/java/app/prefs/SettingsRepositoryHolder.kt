/*
 * Holds one SettingsRepository instance, exposed as a read-only property.
 */
package app.prefs

import app.stories.pipeline.SettingsRepository

class SettingsRepositoryHolder(val settingsRepository: SettingsRepository)
