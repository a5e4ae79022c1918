/*
 * Returns the briefings configuration with its time windows, preferring the one the DAO has stored
 * and otherwise parsing two bundled raw JSON resources with Gson.
 */
package app.briefings.data

import android.content.Context
import app.R
import app.briefing.BriefingsConfigurationDao
import app.device.readRawText
import briefing2.BriefingConfigurationEntity
import briefing2.BriefingConfigurationWithTimeWindows
import briefing2.BriefingsTimeWindowEntity
import com.google.gson.Gson

class BriefingsConfigurationLoader(
    private val briefingsConfigurationDao: BriefingsConfigurationDao,
    private val context: Context,
    private val gson: Gson
) {

    suspend fun load(): BriefingConfigurationWithTimeWindows {
        // Nothing stored yet: build the configuration from the bundled raw resources.
        return briefingsConfigurationDao.getConfiguration() ?: run {
            // Gson takes this type object so that the JSON array is read as a List of
            // BriefingsTimeWindowEntity.
            val type = BriefingItemListType().type
            val items = context.readRawText(R.raw.briefing_items).let {
                gson.fromJson<List<BriefingsTimeWindowEntity>>(
                    it, type
                )
            }

            // The built configuration is returned without being stored, so each call parses the
            // resources again for as long as the DAO returns null.
            BriefingConfigurationWithTimeWindows(
                gson.fromJson(
                    context.readRawText(R.raw.briefing_configuration),
                    BriefingConfigurationEntity::class.java
                ), items
            )
        }

    }

}
