/*
 * Requests a remote state fetch by emitting the FetchRemoteStateEvent object on the shared events
 * flow.
 */
package com.torsano

import common.ContentHelper
import shared.FetchRemoteStateEvent
import app.flow.shared.SharedEvents

internal suspend fun fetchRemoteState() {
    (ContentHelper.globalComponent.sharedEventsProvider.get() as SharedEvents)
        .events.emit(FetchRemoteStateEvent)
}
