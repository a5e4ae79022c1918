package app.engagement

import app.galdefen.config.ArticleGaldefenConfigModel
import app.remoteconfig3.ConfigHolder
import data.remote.ShortcutSource

/**
 * This class fetches config data from remote config.
 * This config data is used to show the engagement icon.
 */
class ArticleEngagementIconProvider(
    private val configHolder: ConfigHolder
) : ShortcutSource {
    /**
     * Both values are read on every call, so a refreshed remote config takes effect on the next
     * call.
     */
    override fun shortcutFlow(): ArticleGaldefenConfigModel =
        configHolder.configValueReader.run {
            ArticleGaldefenConfigModel(
                enabled = getBoolean("article_engagement_icon_enabled"),
                iconUrl = getString("article_engagement_icon_url")
            )
        }
}
