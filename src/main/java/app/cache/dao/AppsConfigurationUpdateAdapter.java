package app.cache.dao;

import app.entity.AppsConfigurationEntity;

import com.lanvora.toolbar.sdk.data.cache.room.ToolbarDatabase_Impl;

import h4.k_2;
import t4.f_2;

/**
 * Rewrites every column of the row whose id matches, aborting the statement on a constraint
 * conflict.
 */
public final class AppsConfigurationUpdateAdapter extends k_2 {
    public final AppsConfigurationDaoImpl daoImpl;

    public AppsConfigurationUpdateAdapter(final AppsConfigurationDaoImpl appsConfigurationDaoImpl, final ToolbarDatabase_Impl toolbarDatabase) {
        super(toolbarDatabase);
        this.daoImpl = appsConfigurationDaoImpl;
    }

    @Override
    public final String b() {
        // The id appears twice: as a SET value at index 1 and as the WHERE key at index 9.
        return "UPDATE OR ABORT `apps_configuration` SET `id` = ?,`action_item_list` = ?,`default_text` = ?,`default_image_url` = ?,`customized_text` = ?,`customized_background_image_url` = ?,`customized_icon_url` = ?,`updated_at` = ? WHERE `id` = ?";
    }

    @Override
    public final void d(final f_2 statement, final Object o) {
        final AppsConfigurationEntity appsConfigurationEntity = (AppsConfigurationEntity)o;
        // Same binding order as the insert adapter for indices 1 to 8.
        statement.g(1, appsConfigurationEntity.id);
        statement.A0(2, this.daoImpl.converters.toJson(appsConfigurationEntity.actionItemList));
        if (appsConfigurationEntity.defaultText == null) {
            statement.h(3);
        }
        else {
            statement.A0(3, appsConfigurationEntity.defaultText);
        }
        if (appsConfigurationEntity.defaultImageUrl == null) {
            statement.h(4);
        }
        else {
            statement.A0(4, appsConfigurationEntity.defaultImageUrl);
        }
        if (appsConfigurationEntity.customizedText == null) {
            statement.h(5);
        }
        else {
            statement.A0(5, appsConfigurationEntity.customizedText);
        }
        if (appsConfigurationEntity.customizedBackgroundImageUrl == null) {
            statement.h(6);
        }
        else {
            statement.A0(6, appsConfigurationEntity.customizedBackgroundImageUrl);
        }
        if (appsConfigurationEntity.customizedIconUrl == null) {
            statement.h(7);
        }
        else {
            statement.A0(7, appsConfigurationEntity.customizedIconUrl);
        }
        statement.g(8, appsConfigurationEntity.updatedAt);
        // Binding the same id for the WHERE clause means the row is found by its current id.
        statement.g(9, appsConfigurationEntity.id);
    }
}
