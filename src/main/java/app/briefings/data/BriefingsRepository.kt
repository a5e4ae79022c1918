package app.briefings.data

import app.briefing.BriefingsConfigurationDao

/**
 * The briefings' data: briefingsStore keeps the briefing configuration that the configurations
 * update fetches, and BriefingsConfigurationLoader reads it back.
 */
class BriefingsRepository(val briefingsStore: BriefingsConfigurationDao)
