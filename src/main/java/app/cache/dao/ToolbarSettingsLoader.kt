package app.cache.dao

import converter.AppsCategoryListType
import converter.RatedActionItemListType
import settings.AppsPageCategoryEntity
import app.settings7.AppsSettingsConfigurationEntity
import app.settings7.AppsSettingsInfoPanelEntity
import settings.ItemEntity
import app.settings7.SponsoredCategoryEntity
import java.util.concurrent.Callable

/**
 * Reads the single toolbar settings row, or null when the query returns no rows; the statement is
 * released after one call, so each instance runs once.
 */
class ToolbarSettingsLoader(
    val owner: AppsSettingsConfigurationDaoImpl,
    val statement: h4.N_2
) : Callable<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun call(): Any? {
        val database = owner.database
        val converters = owner.converters

        // Column indices are looked up by name, so the query may select columns in any order.
        val cursor = p4.b_2.f(database, statement)

        try {
            val cursorIndexOfId = p4.a_2.a(cursor, "id")
            val cursorIndexOfTitle = p4.a_2.a(cursor, "title")
            val cursorIndexOfEditTitle = p4.a_2.a(cursor, "edit_title")
            val cursorIndexOfDescription = p4.a_2.a(cursor, "description")
            val cursorIndexOfEditDescription = p4.a_2.a(cursor, "edit_description")
            val cursorIndexOfAppsCategories = p4.a_2.a(cursor, "apps_categories")
            val cursorIndexOfLeftActionLabel = p4.a_2.a(cursor, "left_action_label")
            val cursorIndexOfRightActionLabel = p4.a_2.a(cursor, "right_action_label")
            val cursorIndexOfSettingsFromHostApp = p4.a_2.a(cursor, "settings_from_host_app")

            val cursorIndexOfInfoPanelIconUrl = p4.a_2.a(cursor, "info_panel_icon_url")
            val cursorIndexOfInfoPanelMessage = p4.a_2.a(cursor, "info_panel_message")

            val cursorIndexOfSponsoredCategoryName = p4.a_2.a(cursor, "sponsored_category_name")
            val cursorIndexOfSponsoredCategoryRatedActionItemList = p4.a_2.a(cursor, "sponsored_category_rated_action_item_list")

            // Only the first row is mapped; any further rows are ignored.
            if (cursor.moveToFirst()) {
                val id = cursor.getInt(cursorIndexOfId)
                val title = if (cursor.isNull(cursorIndexOfTitle)) null else cursor.getString(cursorIndexOfTitle)
                val editTitle = if (cursor.isNull(cursorIndexOfEditTitle)) null else cursor.getString(cursorIndexOfEditTitle)
                val description = if (cursor.isNull(cursorIndexOfDescription)) null else cursor.getString(cursorIndexOfDescription)
                val editDescription = if (cursor.isNull(cursorIndexOfEditDescription)) null else cursor.getString(cursorIndexOfEditDescription)

                val appsCategoriesJson = if (cursor.isNull(cursorIndexOfAppsCategories)) null else cursor.getString(cursorIndexOfAppsCategories)
                // A null column is passed straight to the JSON decoder; the cast assumes the
                // decoder returns a list for every stored value.
                val appsCategories = converters.gson.c(appsCategoriesJson, AppsCategoryListType().type) as List<AppsPageCategoryEntity>

                val leftActionLabel = if (cursor.isNull(cursorIndexOfLeftActionLabel)) null else cursor.getString(cursorIndexOfLeftActionLabel)
                val rightActionLabel = if (cursor.isNull(cursorIndexOfRightActionLabel)) null else cursor.getString(cursorIndexOfRightActionLabel)
                // Stored as an integer; any nonzero value reads as true, so 0 is the only false.
                val settingsFromHostApp = cursor.getInt(cursorIndexOfSettingsFromHostApp) != 0

                // An embedded object is null only when all of its columns are null
                val infoPanel = if (cursor.isNull(cursorIndexOfInfoPanelIconUrl) && cursor.isNull(cursorIndexOfInfoPanelMessage)) {
                    null
                } else {
                    val iconUrl = if (cursor.isNull(cursorIndexOfInfoPanelIconUrl)) null else cursor.getString(cursorIndexOfInfoPanelIconUrl)
                    val message = if (cursor.isNull(cursorIndexOfInfoPanelMessage)) null else cursor.getString(cursorIndexOfInfoPanelMessage)
                    AppsSettingsInfoPanelEntity(iconUrl, message)
                }

                // Same rule as the info panel: a row with both sponsored columns null yields no
                // sponsored category, while one non-null column is enough to build it.
                val sponsoredCategory = if (cursor.isNull(cursorIndexOfSponsoredCategoryName) && cursor.isNull(cursorIndexOfSponsoredCategoryRatedActionItemList)) {
                    null
                } else {
                    val sponsoredCategoryName = if (cursor.isNull(cursorIndexOfSponsoredCategoryName)) null else cursor.getString(cursorIndexOfSponsoredCategoryName)
                    val items = if (cursor.isNull(cursorIndexOfSponsoredCategoryRatedActionItemList)) null else cursor.getString(cursorIndexOfSponsoredCategoryRatedActionItemList)
                    // The item list is decoded even when only the name is present, so a null list
                    // column reaches the decoder here too.
                    val decoded = converters.gson.c(items, RatedActionItemListType().type) as List<ItemEntity>
                    SponsoredCategoryEntity(sponsoredCategoryName, decoded)
                }

                return AppsSettingsConfigurationEntity(
                    id, title, editTitle, description, editDescription, infoPanel, sponsoredCategory, appsCategories,
                    leftActionLabel, rightActionLabel, settingsFromHostApp
                )
            }
            return null
        } finally {
            cursor.close()
            statement.release()
        }
    }
}
