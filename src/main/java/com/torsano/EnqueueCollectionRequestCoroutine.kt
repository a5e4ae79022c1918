/*
 * Requests a collection load by emitting an EnqueueCollectionEvent that carries the key, refresh
 * flag and completion callback on the shared events flow.
 */
package com.torsano

import common.ContentHelper
import shared.EnqueueCollectionEvent
import app.flow.shared.SharedEvents

internal suspend fun enqueueCollectionRequest(
    forceRefresh: Boolean,
    key: String,
    onComplete: () -> Unit,
) {
    (ContentHelper.globalComponent.sharedEventsProvider.get() as SharedEvents)
        .events.emit(EnqueueCollectionEvent(key, forceRefresh, onComplete))
}
