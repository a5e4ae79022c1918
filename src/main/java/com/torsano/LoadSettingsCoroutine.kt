/*
 * Refreshes settings through the settings repository, passing the success and error callbacks
 * through unchanged.
 */
package com.torsano

import com.torsano.domain.entities.StorytellerError
import app.stories.pipeline.SettingsRepositoryImpl

internal suspend fun loadSettings(onLoaded: () -> Unit, onError: (StorytellerError) -> Unit) {
    (Storyteller.getSettingsService() as SettingsRepositoryImpl).refreshSettings(onLoaded, onError)
}
