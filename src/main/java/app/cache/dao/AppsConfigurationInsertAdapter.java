package app.cache.dao;

import app.entity.AppsConfigurationEntity;

import com.lanvora.toolbar.sdk.data.cache.room.ToolbarDatabase_Impl;

import h4.m_2;
import t4.f_2;

/**
 * Binds an apps configuration entity to an insert that replaces any existing row with the same id.
 */
public final class AppsConfigurationInsertAdapter extends m_2 {
    public final AppsConfigurationDaoImpl daoImpl;

    public AppsConfigurationInsertAdapter(final AppsConfigurationDaoImpl appsConfigurationDaoImpl, final ToolbarDatabase_Impl toolbarDatabase) {
        super(toolbarDatabase);
        this.daoImpl = appsConfigurationDaoImpl;
    }

    @Override
    public final String b() {
        // The placeholder order here must match the bind indices in d: eight columns, indices 1 to
        // 8.
        return "INSERT OR REPLACE INTO `apps_configuration` (`id`,`action_item_list`,`default_text`,`default_image_url`,`customized_text`,`customized_background_image_url`,`customized_icon_url`,`updated_at`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void d(final f_2 statement, final Object o) {
        final AppsConfigurationEntity appsConfigurationEntity = (AppsConfigurationEntity)o;
        statement.g(1, appsConfigurationEntity.id);
        // The action item list is always stored as JSON text produced by the DAO's converter.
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
    }
}
