package app.cache.dao;

import app.entity.ZalmeBexConfigurationEntity;
import app.util.JsonConverters;
import com.lanvora.toolbar.sdk.data.cache.room.ToolbarDatabase_Impl;
import h4.m_2;
import t4.f_2;

/**
 * Inserts or replaces a news_settings_configuration row; a row with the same id is overwritten.
 */
public final class ZalmeBexConfigurationInsertAdapter extends m_2 {
    public final ZalmeBexDaoImpl dao;

    public ZalmeBexConfigurationInsertAdapter(ZalmeBexDaoImpl dao, ToolbarDatabase_Impl database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public final String b() {
        return "INSERT OR REPLACE INTO `news_settings_configuration` (`id`,`title`,`icon_url`,`description`,`warning_icon_url`,`warning_message`,`select_all_option_text`,`deselect_all_option_text`,`topics`,`left_action_label`,`right_action_label`,`settings_from_host_app`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void d(f_2 statement, Object entity) {
        // Twelve parameters in SQL column order; each nullable text binds NULL when absent, so
        // indexes never shift.
        ZalmeBexConfigurationEntity configuration = (ZalmeBexConfigurationEntity)entity;
        statement.g(1, configuration.id);
        if(configuration.title == null) {
            statement.h(2);
        }
        else {
            statement.A0(2, configuration.title);
        }

        if(configuration.iconUrl == null) {
            statement.h(3);
        }
        else {
            statement.A0(3, configuration.iconUrl);
        }

        if(configuration.description == null) {
            statement.h(4);
        }
        else {
            statement.A0(4, configuration.description);
        }

        if(configuration.warningIconUrl == null) {
            statement.h(5);
        }
        else {
            statement.A0(5, configuration.warningIconUrl);
        }

        if(configuration.warningMessage == null) {
            statement.h(6);
        }
        else {
            statement.A0(6, configuration.warningMessage);
        }

        if(configuration.selectAllOptionText == null) {
            statement.h(7);
        }
        else {
            statement.A0(7, configuration.selectAllOptionText);
        }

        if(configuration.deselectAllOptionText == null) {
            statement.h(8);
        }
        else {
            statement.A0(8, configuration.deselectAllOptionText);
        }

        // Topics are stored as JSON text at parameter 9.
        JsonConverters.bindJsonList(this.dao.converters.gson.getValue(), configuration.topics, "gson.toJson(list)", statement, 9);
        if(configuration.leftActionLabel == null) {
            statement.h(10);
        }
        else {
            statement.A0(10, configuration.leftActionLabel);
        }

        if(configuration.rightActionLabel == null) {
            statement.h(11);
        }
        else {
            statement.A0(11, configuration.rightActionLabel);
        }

        // Stored as 1 for true and 0 for false.
        statement.g(12, configuration.isSettingsFromHostApp ? 1 : 0);
    }
}
