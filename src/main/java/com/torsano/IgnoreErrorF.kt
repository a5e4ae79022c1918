/*
 * Error callback that swallows any StorytellerError passed in, with no effect whatsoever.
 */
package com.torsano

import com.torsano.domain.entities.StorytellerError

internal val IgnoreErrorF: (error: StorytellerError) -> Unit = {
    /* no-op */
}
