/*
 * Binds an apps settings configuration entity into a 13-column INSERT OR REPLACE on
 * apps_settings_configuration for Room's insertion adapter. The nested info panel and sponsored
 * category objects are flattened into prefixed columns. The two list fields are written through
 * the Gson instance held by the owning DAO's converters. Placeholders are filled by position, so
 * the column list in createQuery and the indexes in bind must change together.
 */
package app.cache.dao;

import app.settings7.AppsSettingsConfigurationEntity;
import app.settings7.AppsSettingsInfoPanelEntity;
import app.settings7.SponsoredCategoryEntity;
import app.util.JsonConverters;
import com.lanvora.toolbar.sdk.data.cache.room.ToolbarDatabase_Impl;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class AppsSettingsConfigurationInsertAdapter extends EntityInsertionAdapter {
    /**
     * The owning DAO, kept so that bind can reach the Gson instance in its converters.
     */
    public final AppsSettingsConfigurationDaoImpl dao;

    public AppsSettingsConfigurationInsertAdapter(AppsSettingsConfigurationDaoImpl dao, ToolbarDatabase_Impl database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        // When the new row conflicts with a stored one on a unique column, SQLite removes the
        // stored row first. A second save therefore overwrites instead of throwing.
        return "INSERT OR REPLACE INTO `apps_settings_configuration` (`id`,`title`,`edit_title`,`description`,`edit_description`,`apps_categories`,`left_action_label`,`right_action_label`,`settings_from_host_app`,`info_panel_icon_url`,`info_panel_message`,`sponsored_category_name`,`sponsored_category_rated_action_item_list`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        AppsSettingsConfigurationEntity configuration = (AppsSettingsConfigurationEntity)entity;
        // id is a primitive long, so it is bound without a null check. Positions run 1 to 13 in
        // the order of the column list.
        statement.bindLong(1, configuration.id);
        // Each nullable text field is checked first and bound as SQL NULL when absent, rather than
        // passed to bindString.
        if(configuration.title == null) {
            statement.bindNull(2);
        }
        else {
            statement.bindString(2, configuration.title);
        }

        if(configuration.editTitle == null) {
            statement.bindNull(3);
        }
        else {
            statement.bindString(3, configuration.editTitle);
        }

        if(configuration.description == null) {
            statement.bindNull(4);
        }
        else {
            statement.bindString(4, configuration.description);
        }

        if(configuration.editDescription == null) {
            statement.bindNull(5);
        }
        else {
            statement.bindString(5, configuration.editDescription);
        }

        // List column 6 goes through the shared helper with the DAO's Gson, the same path the
        // update adapter uses for this column.
        JsonConverters.bindJsonList(this.dao.converters.gson.getValue(), configuration.appsCategories, "gson.toJson(list)", statement, 6);
        if(configuration.leftActionLabel == null) {
            statement.bindNull(7);
        }
        else {
            statement.bindString(7, configuration.leftActionLabel);
        }

        if(configuration.rightActionLabel == null) {
            statement.bindNull(8);
        }
        else {
            statement.bindString(8, configuration.rightActionLabel);
        }

        // The boolean is stored as an integer: true becomes 1 and false becomes 0.
        statement.bindLong(9, configuration.isSettingsFromHostApp ? 1 : 0);
        AppsSettingsInfoPanelEntity infoPanel = configuration.infoPanel;
        // A missing info panel leaves columns 10 and 11 NULL. That is the same stored result as a
        // panel whose icon URL and message are both null.
        if(infoPanel == null) {
            statement.bindNull(10);
            statement.bindNull(11);
        }
        else {
            if(infoPanel.iconUrl == null) {
                statement.bindNull(10);
            }
            else {
                statement.bindString(10, infoPanel.iconUrl);
            }

            if(infoPanel.message == null) {
                statement.bindNull(11);
            }
            else {
                statement.bindString(11, infoPanel.message);
            }
        }

        SponsoredCategoryEntity sponsoredCategory = configuration.sponsoredCategory;
        // The sponsored category is flattened the same way. A null object makes columns 12 and 13
        // both NULL; otherwise the name is null-checked and the item list at 13 goes through the
        // Gson helper.
        if(sponsoredCategory == null) {
            statement.bindNull(12);
            statement.bindNull(13);
        }
        else {
            if(sponsoredCategory.name == null) {
                statement.bindNull(12);
            }
            else {
                statement.bindString(12, sponsoredCategory.name);
            }

            JsonConverters.bindJsonList(this.dao.converters.gson.getValue(), sponsoredCategory.items, "gson.toJson(list)", statement, 13);
        }
    }
}
