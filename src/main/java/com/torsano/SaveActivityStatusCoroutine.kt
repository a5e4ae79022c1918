/*
 * Gets the activity-status use case from its provider and runs its user activity sync.
 */
package com.torsano

import app.story.wiring.UserActivitySyncer

internal suspend fun saveActivityStatus() {
    (Storyteller.getSaveUserActivityStatusUseCase().get() as UserActivitySyncer)
        .syncUserActivity()
}
