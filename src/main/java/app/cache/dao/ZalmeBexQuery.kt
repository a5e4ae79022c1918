package app.cache.dao

import app.cache.converter.ZalmeBexTopicListType
import app.entity.ZalmeBexConfigurationEntity
import app.entity.ZalmeBexTopicEntity
import java.util.concurrent.Callable

/**
 * Returns the cached news settings row or null when no row exists; one call releases the statement.
 */
class ZalmeBexQuery(
    val dao: ZalmeBexDaoImpl,
    val statement: androidx.room.RoomSQLiteQuery
) : Callable<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun call(): Any? {
        val cursor = androidx.room.util.query(dao.database, statement, false, null)
        try {
            if (!cursor.moveToFirst()) return null
            fun text(column: String): String =
                androidx.room.util.getColumnIndexOrThrow(cursor, column).let { if (cursor.isNull(it)) "" else cursor.getString(it) }

            // The topic list is stored as JSON text (the insert adapter's parameter 9) and decoded with the shared converters.
            val topics = dao.converters.gson.value.fromJson(text("topics"), ZalmeBexTopicListType().type) as List<ZalmeBexTopicEntity>
            return ZalmeBexConfigurationEntity(
                id = cursor.getInt(androidx.room.util.getColumnIndexOrThrow(cursor, "id")),
                title = text("title"),
                iconUrl = text("icon_url"),
                description = text("description"),
                warningIconUrl = text("warning_icon_url"),
                warningMessage = text("warning_message"),
                selectAllOptionText = text("select_all_option_text"),
                deselectAllOptionText = text("deselect_all_option_text"),
                topics = topics,
                leftActionLabel = text("left_action_label"),
                rightActionLabel = text("right_action_label"),
                isSettingsFromHostApp = cursor.getInt(androidx.room.util.getColumnIndexOrThrow(cursor, "settings_from_host_app")) != 0
            )
        } finally {
            cursor.close()
            statement.release()
        }
    }
}
