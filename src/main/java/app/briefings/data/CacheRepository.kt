/*
 * Holds a BriefingsConfigurationSource as its public dao and adds no behaviour.
 */
package app.briefings.data

import app.briefing.BriefingsConfigurationSource

class CacheRepository(
    val dao: BriefingsConfigurationSource
) {}
