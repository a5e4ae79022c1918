/*
 * Rewrites a news_settings_configuration row from a ZalmeBexConfigurationEntity with UPDATE OR
 * ABORT, matching by id. bind fills twelve SET placeholders in column order and a thirteenth for
 * the WHERE clause. Text fields bind NULL when null, the topic list is written as JSON with the
 * Gson from the owning ZalmeBexDaoImpl's converters, and the host app flag is stored as 1 or 0. An
 * id with no stored row leaves the table unchanged.
 */
package app.cache.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.cache.converter.ItemListConverter;
import app.entity.ZalmeBexConfigurationEntity;
import app.entity.ZalmeBexTopicEntity;
import com.google.gson.Gson;
import com.lanvora.toolbar.sdk.data.cache.room.ToolbarDatabase_Impl;
import app.util.JsonConverters;

import java.util.List;

public final class ZalmeBexUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public final ZalmeBexDaoImpl dao;
    public ZalmeBexUpdateAdapter(ZalmeBexDaoImpl dao, ToolbarDatabase_Impl database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        // Indexes 1 to 12 are the SET columns in this order and 13 is the WHERE id; a constraint
        // violation aborts just this statement.
        return "UPDATE OR ABORT `news_settings_configuration` SET `id` = ?,`title` = ?,`icon_url` = ?,`description` = ?,`warning_icon_url` = ?,`warning_message` = ?,`select_all_option_text` = ?,`deselect_all_option_text` = ?,`topics` = ?,`left_action_label` = ?,`right_action_label` = ?,`settings_from_host_app` = ? WHERE `id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object value) {
        ZalmeBexConfigurationEntity entity = (ZalmeBexConfigurationEntity) value;
        // Index 1 writes back the same id that index 13 matches, so the row keeps its key.
        statement.bindLong(1, entity.id);
        if (entity.title == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.title);
        }
        if (entity.iconUrl == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.iconUrl);
        }
        if (entity.description == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.description);
        }
        if (entity.warningIconUrl == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.warningIconUrl);
        }
        if (entity.warningMessage == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.warningMessage);
        }
        if (entity.selectAllOptionText == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entity.selectAllOptionText);
        }
        if (entity.deselectAllOptionText == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, entity.deselectAllOptionText);
        }
        ItemListConverter converters = this.dao.converters;
        List<ZalmeBexTopicEntity> list = entity.topics;
        // Topics go to index 9 as JSON text.
        JsonConverters.bindJsonList((Gson) converters.gson.getValue(), list, "gson.toJson(list)", statement, 9);
        if (entity.leftActionLabel == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, entity.leftActionLabel);
        }
        if (entity.rightActionLabel == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, entity.rightActionLabel);
        }
        // For example, true is stored as 1 and false as 0.
        statement.bindLong(12, (long) (entity.isSettingsFromHostApp ? 1 : 0));
        // Selects the row to rewrite; it is bound last because it is the final placeholder.
        statement.bindLong(13, entity.id);
    }
}
