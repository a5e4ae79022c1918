package app.cache.dao

import app.cache.converter.TabItemListType
import app.entity.CollapsedViewEntity
import app.entity.NotificationConfigurationEntity
import app.entity.SearchBarEntity
import app.entity.TabItemEntity
import app.entity.ViewMode
import java.util.concurrent.Callable

/**
 * Reads the single stored notification configuration, or null when the table is empty; the read
 * side of NotificationConfigurationInsertAdapter (same columns, search bar and the two collapsed
 * views flattened into prefixed columns). One call releases the statement.
 */
class NotificationConfigurationQuery(
    val dao: NotificationConfigurationDaoImpl,
    val statement: androidx.room.RoomSQLiteQuery
) : Callable<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun call(): Any? {
        val cursor = androidx.room.util.query(dao.database, statement, false, null)
        try {
            fun index(name: String) = androidx.room.util.getColumnIndexOrThrow(cursor, name)
            fun text(name: String): String? = index(name).let { if (cursor.isNull(it)) null else cursor.getString(it) }
            fun flag(name: String) = cursor.getInt(index(name)) != 0

            if (!cursor.moveToFirst()) return null
            val converters = dao.converters
            val tabItems = converters.gson.value.fromJson<List<TabItemEntity>>(text("tab_list"), TabItemListType().type)
            val searchBar = SearchBarEntity(
                text("search_bar_id")!!,
                text("search_bar_icon_url")!!,
                text("search_bar_text_description")!!,
                text("search_bar_deep_link")!!,
                flag("search_bar_show_on_lock_screen"),
            )
            fun collapsedView(prefix: String) = CollapsedViewEntity(
                viewTypeFromString(text("${prefix}_type")),
                text("${prefix}_search_icon_url")!!,
                text("${prefix}_search_text")!!,
                text("${prefix}_onboarding_icon_url")!!,
                text("${prefix}_search_engine_icon_url")!!,
            )
            return NotificationConfigurationEntity(
                id = cursor.getInt(index("id")),
                disabled = flag("disabled"),
                searchBar = searchBar,
                tabItemList = tabItems ?: emptyList(),
                actionItemList = converters.fromJsonItems(text("action_item_list")),
                showSettings = flag("show_settings"),
                backgroundColor = text("background_color")!!,
                standardView = collapsedView("standard_view"),
                focusedView = collapsedView("focused_view"),
                appIconUrl = text("app_icon_url")!!,
                headerText = text("header_text")!!,
                notificationGroupName = text("notification_group_name")!!,
                notificationChannelName = text("notification_channel_name")!!,
                settingsDeepLink = text("settings_deeplink")!!,
                themeName = text("theme_name")!!,
            )
        } finally {
            cursor.close()
            statement.release()
        }
    }

    /** Inverse of NotificationConfigurationDaoImpl.viewTypeToString. */
    private fun viewTypeFromString(value: String?): ViewMode = when (value) {
        "STANDARD" -> ViewMode.STANDARD
        "FOCUSED" -> ViewMode.FOCUSED
        else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $value")
    }
}
