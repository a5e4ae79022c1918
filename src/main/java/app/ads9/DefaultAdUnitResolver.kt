package app.ads9

import com.torsano.domain.ads.entities.StorytellerAdRequestInfo

/**
 * Default ad unit resolver; returns null for every request.
 */
internal val DefaultAdUnitResolver: (StorytellerAdRequestInfo) -> String? = { null }
