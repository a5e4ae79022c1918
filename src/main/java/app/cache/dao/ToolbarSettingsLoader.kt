/*
 * Loads one apps settings configuration row through a prepared Room query and rebuilds an
 * AppsSettingsConfigurationEntity from it. Plain text columns are read directly, and list columns
 * are decoded from JSON with the owner DAO's Gson instance. Two groups of prefixed columns are
 * reassembled into embedded info panel and sponsored category objects. The owner provides the
 * database and converters, and the caller provides the statement; the cursor and the statement are
 * both released in a finally block once call finishes.
 */
package app.cache.dao

import app.cache.converter.AppsCategoryListType
import app.cache.converter.RatedActionItemListType
import app.settings7.AppsCategory
import app.settings7.AppsSettingsConfigurationEntity
import app.settings7.AppsSettingsInfoPanelEntity
import app.settings7.RatedActionItemEntity
import app.settings7.SponsoredCategoryEntity
import java.util.concurrent.Callable

class ToolbarSettingsLoader(
    val owner: AppsSettingsConfigurationDaoImpl,
    val statement: androidx.room.RoomSQLiteQuery
) : Callable<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun call(): Any? {
        val database = owner.database
        val converters = owner.converters

        val cursor = androidx.room.util.query(database, statement, false, null)

        try {
            // All column indexes are resolved up front, so a missing column makes
            // getColumnIndexOrThrow throw before any row is read, and the finally block still
            // cleans up.
            val cursorIndexOfId = androidx.room.util.getColumnIndexOrThrow(cursor, "id")
            val cursorIndexOfTitle = androidx.room.util.getColumnIndexOrThrow(cursor, "title")
            val cursorIndexOfEditTitle = androidx.room.util.getColumnIndexOrThrow(cursor, "edit_title")
            val cursorIndexOfDescription = androidx.room.util.getColumnIndexOrThrow(cursor, "description")
            val cursorIndexOfEditDescription = androidx.room.util.getColumnIndexOrThrow(cursor, "edit_description")
            val cursorIndexOfAppsCategories = androidx.room.util.getColumnIndexOrThrow(cursor, "apps_categories")
            val cursorIndexOfLeftActionLabel = androidx.room.util.getColumnIndexOrThrow(cursor, "left_action_label")
            val cursorIndexOfRightActionLabel = androidx.room.util.getColumnIndexOrThrow(cursor, "right_action_label")
            val cursorIndexOfSettingsFromHostApp = androidx.room.util.getColumnIndexOrThrow(cursor, "settings_from_host_app")

            val cursorIndexOfInfoPanelIconUrl = androidx.room.util.getColumnIndexOrThrow(cursor, "info_panel_icon_url")
            val cursorIndexOfInfoPanelMessage = androidx.room.util.getColumnIndexOrThrow(cursor, "info_panel_message")

            val cursorIndexOfSponsoredCategoryName = androidx.room.util.getColumnIndexOrThrow(cursor, "sponsored_category_name")
            val cursorIndexOfSponsoredCategoryRatedActionItemList = androidx.room.util.getColumnIndexOrThrow(cursor, "sponsored_category_rated_action_item_list")

            // Only the first row is used; with no rows the method returns null.
            if (cursor.moveToFirst()) {
                val id = cursor.getInt(cursorIndexOfId)
                val title = if (cursor.isNull(cursorIndexOfTitle)) null else cursor.getString(cursorIndexOfTitle)
                val editTitle = if (cursor.isNull(cursorIndexOfEditTitle)) null else cursor.getString(cursorIndexOfEditTitle)
                val description = if (cursor.isNull(cursorIndexOfDescription)) null else cursor.getString(cursorIndexOfDescription)
                val editDescription = if (cursor.isNull(cursorIndexOfEditDescription)) null else cursor.getString(cursorIndexOfEditDescription)

                val appsCategoriesJson = if (cursor.isNull(cursorIndexOfAppsCategories)) null else cursor.getString(cursorIndexOfAppsCategories)
                // The JSON text is turned back into a list of AppsCategory using the element type
                // described by AppsCategoryListType.
                val appsCategories = converters.gson.value.fromJson(appsCategoriesJson, AppsCategoryListType().type) as List<AppsCategory>

                val leftActionLabel = if (cursor.isNull(cursorIndexOfLeftActionLabel)) null else cursor.getString(cursorIndexOfLeftActionLabel)
                val rightActionLabel = if (cursor.isNull(cursorIndexOfRightActionLabel)) null else cursor.getString(cursorIndexOfRightActionLabel)
                // SQLite has no boolean type, so the flag is stored as an integer; any non-zero
                // value such as 1 reads as true, and 0 reads as false.
                val settingsFromHostApp = cursor.getInt(cursorIndexOfSettingsFromHostApp) != 0

                // An embedded object is null only when all of its columns are null
                val infoPanel = if (cursor.isNull(cursorIndexOfInfoPanelIconUrl) && cursor.isNull(cursorIndexOfInfoPanelMessage)) {
                    null
                } else {
                    // If only the message column is set, a panel is still built with a null icon
                    // URL, for example AppsSettingsInfoPanelEntity(null, "Hello").
                    val iconUrl = if (cursor.isNull(cursorIndexOfInfoPanelIconUrl)) null else cursor.getString(cursorIndexOfInfoPanelIconUrl)
                    val message = if (cursor.isNull(cursorIndexOfInfoPanelMessage)) null else cursor.getString(cursorIndexOfInfoPanelMessage)
                    AppsSettingsInfoPanelEntity(iconUrl, message)
                }

                // The sponsored category follows the same all-null rule over its name column and
                // its item-list column, both prefixed with sponsored_category_.
                val sponsoredCategory = if (cursor.isNull(cursorIndexOfSponsoredCategoryName) && cursor.isNull(cursorIndexOfSponsoredCategoryRatedActionItemList)) {
                    null
                } else {
                    val sponsoredCategoryName = if (cursor.isNull(cursorIndexOfSponsoredCategoryName)) null else cursor.getString(cursorIndexOfSponsoredCategoryName)
                    val items = if (cursor.isNull(cursorIndexOfSponsoredCategoryRatedActionItemList)) null else cursor.getString(cursorIndexOfSponsoredCategoryRatedActionItemList)
                    // The rated action items are stored as JSON and decoded with the type from
                    // RatedActionItemListType.
                    val decoded = converters.gson.value.fromJson(items, RatedActionItemListType().type) as List<RatedActionItemEntity>
                    SponsoredCategoryEntity(sponsoredCategoryName, decoded)
                }

                // The constructor takes its arguments in a different order from the column reads,
                // with infoPanel and sponsoredCategory placed before appsCategories, so keep this
                // order when adding fields.
                return AppsSettingsConfigurationEntity(
                    id, title, editTitle, description, editDescription, infoPanel, sponsoredCategory, appsCategories,
                    leftActionLabel, rightActionLabel, settingsFromHostApp
                )
            }
            return null
        } finally {
            cursor.close()
            // Releasing the statement hands it back to Room, so it must not be reused after this
            // call.
            statement.release()
        }
    }
}
