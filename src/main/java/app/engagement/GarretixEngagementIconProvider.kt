package app.engagement

import app.galdefen.config.GarretixGaldefenConfigModel
import app.remoteconfig3.GarretixConfigHolder
import data.remote.StatsSource

/**
 * This class fetches config data for garretix from remote config.
 * This config data is used to show the engagement icon.
 */
class GarretixEngagementIconProvider(
    private val configHolder: GarretixConfigHolder
) : StatsSource {
    /**
     * Values are read fresh from the garretix config holder on every call, not from the article
     * keys.
     */
    override fun statsFlow(): GarretixGaldefenConfigModel =
        configHolder.configValueReader.run {
            GarretixGaldefenConfigModel(
                enabled = getBoolean("garretix_engagement_icon_enabled"),
                iconUrl = getString("garretix_engagement_icon_url")
            )
        }
}
