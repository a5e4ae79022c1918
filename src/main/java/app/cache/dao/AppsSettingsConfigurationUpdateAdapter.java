/*
 * Binds an apps settings configuration entity into an UPDATE OR ABORT on
 * apps_settings_configuration for Room's update adapter. The first 13 placeholders set every
 * column, in the same order and with the same flattening as the insert adapter. The 14th matches
 * the row by id. Because all columns are rewritten, a null nested object clears its columns rather
 * than leaving older values in place.
 */
package app.cache.dao;

import app.settings7.AppsSettingsConfigurationEntity;
import app.settings7.AppsSettingsInfoPanelEntity;
import app.settings7.SponsoredCategoryEntity;
import app.util.JsonConverters;
import com.lanvora.toolbar.sdk.data.cache.room.ToolbarDatabase_Impl;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class AppsSettingsConfigurationUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    /**
     * The owning DAO; bind reads the Gson instance in its converters for the two list columns.
     */
    public final AppsSettingsConfigurationDaoImpl dao;

    public AppsSettingsConfigurationUpdateAdapter(AppsSettingsConfigurationDaoImpl dao, ToolbarDatabase_Impl database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        // OR ABORT stops this statement on a constraint violation and undoes only its own changes.
        // An id that matches no row updates nothing.
        return "UPDATE OR ABORT `apps_settings_configuration` SET `id` = ?,`title` = ?,`edit_title` = ?,`description` = ?,`edit_description` = ?,`apps_categories` = ?,`left_action_label` = ?,`right_action_label` = ?,`settings_from_host_app` = ?,`info_panel_icon_url` = ?,`info_panel_message` = ?,`sponsored_category_name` = ?,`sponsored_category_rated_action_item_list` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        AppsSettingsConfigurationEntity configuration = (AppsSettingsConfigurationEntity)entity;
        // Position 1 sets id to the same value that the WHERE clause uses at 14, so the row keeps
        // its id.
        statement.bindLong(1, configuration.id);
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

        // This uses the same Gson-backed helper as the insert, so the list text written here has
        // the same form as what an insert writes.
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

        // True is stored as 1 and false as 0.
        statement.bindLong(9, configuration.isSettingsFromHostApp ? 1 : 0);
        AppsSettingsInfoPanelEntity infoPanel = configuration.infoPanel;
        // A null info panel sets columns 10 and 11 to NULL, wiping any panel text stored earlier.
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
        // A null sponsored category sets both 12 and 13 to NULL. Otherwise the name is bound and
        // the items go through the Gson helper.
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

        // For the WHERE id clause, an entity with id 5 binds 5 at both position 1 and position 14,
        // so only the row with id 5 is rewritten in place.
        statement.bindLong(14, configuration.id);
    }
}
