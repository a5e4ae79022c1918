/*
 * Reads the current user attributes from their provider anew each time it is invoked.
 */
package com.torsano

import com.torsano.domain.usecases.attributes.StorytellerUserAttributes

internal val UserAttributesProvider: () -> StorytellerUserAttributes = {
    (Storyteller.getUserAttributes().get() as StorytellerUserAttributes)
}
