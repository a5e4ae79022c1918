package app.cache.dao;

import app.settings7.AppsSettingsConfigurationEntity;
import app.settings7.AppsSettingsInfoPanelEntity;
import app.settings7.SponsoredCategoryEntity;
import app.util.JsonConverters;
import com.lanvora.toolbar.sdk.data.cache.room.ToolbarDatabase_Impl;
import h4.k_2;
import t4.f_2;

/**
 * Update adapter for apps_settings_configuration; it fails on a constraint conflict rather than
 * replacing another row.
 */
public final class AppsSettingsConfigurationUpdateAdapter extends k_2 {
    public final AppsSettingsConfigurationDaoImpl dao;

    public AppsSettingsConfigurationUpdateAdapter(AppsSettingsConfigurationDaoImpl dao, ToolbarDatabase_Impl database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public final String b() {
        return "UPDATE OR ABORT `apps_settings_configuration` SET `id` = ?,`title` = ?,`edit_title` = ?,`description` = ?,`edit_description` = ?,`apps_categories` = ?,`left_action_label` = ?,`right_action_label` = ?,`settings_from_host_app` = ?,`info_panel_icon_url` = ?,`info_panel_message` = ?,`sponsored_category_name` = ?,`sponsored_category_rated_action_item_list` = ? WHERE `id` = ?";
    }

    @Override
    public final void d(f_2 statement, Object entity) {
        // Bind order must follow the SET list, 1 to 13, then the WHERE id at 14.
        AppsSettingsConfigurationEntity configuration = (AppsSettingsConfigurationEntity)entity;
        statement.g(1, configuration.entityId);
        if(configuration.title == null) {
            statement.h(2);
        }
        else {
            statement.A0(2, configuration.title);
        }

        if(configuration.editTitle == null) {
            statement.h(3);
        }
        else {
            statement.A0(3, configuration.editTitle);
        }

        if(configuration.description == null) {
            statement.h(4);
        }
        else {
            statement.A0(4, configuration.description);
        }

        if(configuration.editDescription == null) {
            statement.h(5);
        }
        else {
            statement.A0(5, configuration.editDescription);
        }

        // The category list is stored as JSON text.
        JsonConverters.bindJsonList(this.dao.converters.gson.getValue(), configuration.appsCategories, "gson.toJson(list)", statement, 6);
        if(configuration.leftActionLabel == null) {
            statement.h(7);
        }
        else {
            statement.A0(7, configuration.leftActionLabel);
        }

        if(configuration.rightActionLabel == null) {
            statement.h(8);
        }
        else {
            statement.A0(8, configuration.rightActionLabel);
        }

        statement.g(9, configuration.isSettingsFromHostApp ? 1 : 0);
        AppsSettingsInfoPanelEntity infoPanel = configuration.infoPanel;
        // Null nested objects still bind NULL to each of their columns so that every index is
        // bound.
        if(infoPanel == null) {
            statement.h(10);
            statement.h(11);
        }
        else {
            if(infoPanel.iconUrl == null) {
                statement.h(10);
            }
            else {
                statement.A0(10, infoPanel.iconUrl);
            }

            if(infoPanel.message == null) {
                statement.h(11);
            }
            else {
                statement.A0(11, infoPanel.message);
            }
        }

        SponsoredCategoryEntity sponsoredCategory = configuration.sponsoredCategory;
        if(sponsoredCategory == null) {
            statement.h(12);
            statement.h(13);
        }
        else {
            if(sponsoredCategory.name == null) {
                statement.h(12);
            }
            else {
                statement.A0(12, sponsoredCategory.name);
            }

            JsonConverters.bindJsonList(this.dao.converters.gson.getValue(), sponsoredCategory.items, "gson.toJson(list)", statement, 13);
        }

        // Parameter 14 is the WHERE key; it equals parameter 1, so the id is not changed.
        statement.g(14, configuration.entityId);
    }
}
