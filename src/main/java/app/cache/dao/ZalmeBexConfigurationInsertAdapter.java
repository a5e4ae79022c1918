/*
 * Binds a ZalmeBexConfigurationEntity into a 12-column INSERT OR REPLACE on the
 * news_settings_configuration table for Room's insertion adapter. Text fields are bound one per
 * position, with SQL NULL for missing values. The topics list goes through the Gson helper with
 * the owning DAO's converter, and the host-app flag is stored as an integer. Column order in
 * createQuery and the indexes in bind must stay in step.
 */
package app.cache.dao;

import app.entity.ZalmeBexConfigurationEntity;
import app.util.JsonConverters;
import com.lanvora.toolbar.sdk.data.cache.room.ToolbarDatabase_Impl;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ZalmeBexConfigurationInsertAdapter extends EntityInsertionAdapter {
    /**
     * The owning DAO; bind uses the Gson instance in its converters for the topics column.
     */
    public final ZalmeBexDaoImpl dao;

    public ZalmeBexConfigurationInsertAdapter(ZalmeBexDaoImpl dao, ToolbarDatabase_Impl database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        // When the new row conflicts with a stored one on a unique column, SQLite deletes the
        // stored row first. Writing a second entity that clashes therefore overwrites instead of
        // throwing.
        return "INSERT OR REPLACE INTO `news_settings_configuration` (`id`,`title`,`icon_url`,`description`,`warning_icon_url`,`warning_message`,`select_all_option_text`,`deselect_all_option_text`,`topics`,`left_action_label`,`right_action_label`,`settings_from_host_app`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        ZalmeBexConfigurationEntity configuration = (ZalmeBexConfigurationEntity)entity;
        // id is primitive and always bound. Positions 2 to 8 are nullable strings in column order.
        statement.bindLong(1, configuration.id);
        if(configuration.title == null) {
            statement.bindNull(2);
        }
        else {
            statement.bindString(2, configuration.title);
        }

        if(configuration.iconUrl == null) {
            statement.bindNull(3);
        }
        else {
            statement.bindString(3, configuration.iconUrl);
        }

        if(configuration.description == null) {
            statement.bindNull(4);
        }
        else {
            statement.bindString(4, configuration.description);
        }

        if(configuration.warningIconUrl == null) {
            statement.bindNull(5);
        }
        else {
            statement.bindString(5, configuration.warningIconUrl);
        }

        if(configuration.warningMessage == null) {
            statement.bindNull(6);
        }
        else {
            statement.bindString(6, configuration.warningMessage);
        }

        if(configuration.selectAllOptionText == null) {
            statement.bindNull(7);
        }
        else {
            statement.bindString(7, configuration.selectAllOptionText);
        }

        if(configuration.deselectAllOptionText == null) {
            statement.bindNull(8);
        }
        else {
            statement.bindString(8, configuration.deselectAllOptionText);
        }

        // topics at position 9 is the only list column in this table.
        JsonConverters.bindJsonList(this.dao.converters.gson.getValue(), configuration.topics, "gson.toJson(list)", statement, 9);
        if(configuration.leftActionLabel == null) {
            statement.bindNull(10);
        }
        else {
            statement.bindString(10, configuration.leftActionLabel);
        }

        if(configuration.rightActionLabel == null) {
            statement.bindNull(11);
        }
        else {
            statement.bindString(11, configuration.rightActionLabel);
        }

        // True is stored as 1 and false as 0. This is the last of the 12 positions.
        statement.bindLong(12, configuration.isSettingsFromHostApp ? 1 : 0);
    }
}
