/*
 * Only holds a SearchSource in a public property; no behaviour.
 */
package app.onboarding2

import data.remote.SearchSource

class EngagementRepositoryHolder(
    val engagementRepository: SearchSource,
)
