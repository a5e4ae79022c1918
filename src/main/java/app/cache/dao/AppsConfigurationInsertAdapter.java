/*
 * Writes an apps configuration entity as one row of eight columns, turning its action item list
 * into JSON through the DAO's shared converter. Room's insertion adapter compiles the SQL from
 * createQuery, then calls bind once per entity and runs the statement.
 */
package app.cache.dao;

import app.entity.AppsConfigurationEntity;

import com.lanvora.toolbar.sdk.data.cache.room.ToolbarDatabase_Impl;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class AppsConfigurationInsertAdapter extends EntityInsertionAdapter {
    public final AppsConfigurationDaoImpl daoImpl;

    public AppsConfigurationInsertAdapter(final AppsConfigurationDaoImpl appsConfigurationDaoImpl, final ToolbarDatabase_Impl toolbarDatabase) {
        super(toolbarDatabase);
        this.daoImpl = appsConfigurationDaoImpl;
    }

    @Override
    public final String createQuery() {
        // INSERT OR REPLACE removes a row that conflicts on a unique or primary key and inserts
        // this one, so storing a configuration with an existing id overwrites that row instead of
        // failing.
        return "INSERT OR REPLACE INTO `apps_configuration` (`id`,`action_item_list`,`default_text`,`default_image_url`,`customized_text`,`customized_background_image_url`,`customized_icon_url`,`updated_at`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(final SupportSQLiteStatement statement, final Object o) {
        final AppsConfigurationEntity appsConfigurationEntity = (AppsConfigurationEntity)o;
        statement.bindLong(1, appsConfigurationEntity.id);
        // The action list goes through toJson with no null check and is bound with bindString,
        // unlike the text columns below.
        statement.bindString(2, this.daoImpl.converters.toJson(appsConfigurationEntity.actionItemList));
        // Nullable text fields bind SQL NULL explicitly, because positions 3 to 7 must each be
        // set. The order here must match the column list in createQuery.
        if (appsConfigurationEntity.defaultText == null) {
            statement.bindNull(3);
        }
        else {
            statement.bindString(3, appsConfigurationEntity.defaultText);
        }
        if (appsConfigurationEntity.defaultImageUrl == null) {
            statement.bindNull(4);
        }
        else {
            statement.bindString(4, appsConfigurationEntity.defaultImageUrl);
        }
        if (appsConfigurationEntity.customizedText == null) {
            statement.bindNull(5);
        }
        else {
            statement.bindString(5, appsConfigurationEntity.customizedText);
        }
        if (appsConfigurationEntity.customizedBackgroundImageUrl == null) {
            statement.bindNull(6);
        }
        else {
            statement.bindString(6, appsConfigurationEntity.customizedBackgroundImageUrl);
        }
        if (appsConfigurationEntity.customizedIconUrl == null) {
            statement.bindNull(7);
        }
        else {
            statement.bindString(7, appsConfigurationEntity.customizedIconUrl);
        }
        statement.bindLong(8, appsConfigurationEntity.updatedAt);
    }
}
