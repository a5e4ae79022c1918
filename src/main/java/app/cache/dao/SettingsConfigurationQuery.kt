package app.cache.dao

import app.entity.DisableDialogEntity
import app.entity.DropDownMenuEntity
import app.entity.SettingsConfigurationEntity
import app.entity.SettingsCustomizeViewEntity
import app.entity.SettingsLinkEntity
import app.entity.SubSettingsMenuEntity
import app.entity.ToolbarPreviewEntity
import app.entity.ViewChoiceEntity
import com.google.gson.reflect.TypeToken
import java.util.concurrent.Callable

/**
 * Reads the single stored settings configuration, or null when the table is empty; the read side
 * of SettingsConfigurationInsertAdapter (same 23 columns: the three lists as Gson JSON, the
 * preview, customize view with its two choices and the disable dialog flattened into prefixed
 * columns). One call releases the statement.
 */
class SettingsConfigurationQuery(
    val dao: SettingsConfigurationDaoImpl,
    val statement: androidx.room.RoomSQLiteQuery
) : Callable<Any?> {

    override fun call(): Any? {
        val cursor = androidx.room.util.query(dao.database, statement, false, null)
        try {
            fun index(name: String) = androidx.room.util.getColumnIndexOrThrow(cursor, name)
            fun text(name: String): String? = index(name).let { if (cursor.isNull(it)) null else cursor.getString(it) }
            fun flag(name: String) = cursor.getInt(index(name)) != 0
            fun <T> list(name: String, token: TypeToken<List<T>>): List<T> =
                text(name)?.let { dao.converters.gson.value.fromJson<List<T>>(it, token.type) } ?: emptyList()

            if (!cursor.moveToFirst()) return null
            fun choice(prefix: String) = ViewChoiceEntity(
                text("${prefix}_id")!!,
                text("${prefix}_image_url")!!,
                text("${prefix}_title")!!,
                text("${prefix}_description")!!,
                flag("${prefix}_is_checked"),
            )
            return SettingsConfigurationEntity(
                id = cursor.getInt(index("id")),
                toolbarPreviewEntity = ToolbarPreviewEntity(text("toolbar_label")!!, text("toolbar_preview_url")!!),
                settingsLinkList = list("settings_link_list", object : TypeToken<List<SettingsLinkEntity>>() {}),
                customizeView = SettingsCustomizeViewEntity(
                    id = cursor.getInt(index("customize_view_id")),
                    displayLabel = text("customize_view_display_label")!!,
                    standard = choice("customize_view_standard"),
                    focused = choice("customize_view_focused"),
                    isVisible = flag("customize_view_is_visible"),
                ),
                subSettingsMenuEntity = list("sub_settings_menu_list", object : TypeToken<List<SubSettingsMenuEntity>>() {}),
                dropDownsMenuEntity = list("drop_down_menu_list", object : TypeToken<List<DropDownMenuEntity>>() {}),
                disableDialogEntity = DisableDialogEntity(
                    text("disable_dialog_title")!!,
                    text("disable_dialog_description")!!,
                    text("disable_dialog_left_action_label")!!,
                    text("disable_dialog_right_action_label")!!,
                ),
            )
        } finally {
            cursor.close()
            statement.release()
        }
    }
}
