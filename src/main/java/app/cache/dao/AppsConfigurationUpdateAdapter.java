/*
 * Updates an existing apps configuration row in place, matching it by id, using the same eight
 * columns and JSON conversion as the insert adapter. Room compiles createQuery once, and handle
 * binds and runs it for each entity.
 */
package app.cache.dao;

import app.entity.AppsConfigurationEntity;

import com.lanvora.toolbar.sdk.data.cache.room.ToolbarDatabase_Impl;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class AppsConfigurationUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public final AppsConfigurationDaoImpl daoImpl;

    public AppsConfigurationUpdateAdapter(final AppsConfigurationDaoImpl appsConfigurationDaoImpl, final ToolbarDatabase_Impl toolbarDatabase) {
        super(toolbarDatabase);
        this.daoImpl = appsConfigurationDaoImpl;
    }

    @Override
    public final String createQuery() {
        // UPDATE OR ABORT changes only a row whose id matches. If no row matches, nothing is
        // written, and a constraint conflict aborts the statement rather than replacing rows.
        return "UPDATE OR ABORT `apps_configuration` SET `id` = ?,`action_item_list` = ?,`default_text` = ?,`default_image_url` = ?,`customized_text` = ?,`customized_background_image_url` = ?,`customized_icon_url` = ?,`updated_at` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(final SupportSQLiteStatement statement, final Object o) {
        final AppsConfigurationEntity appsConfigurationEntity = (AppsConfigurationEntity)o;
        statement.bindLong(1, appsConfigurationEntity.id);
        // Positions 1 to 8 follow the order of the SET list and must stay aligned with it.
        // Nullable text fields bind SQL NULL explicitly.
        statement.bindString(2, this.daoImpl.converters.toJson(appsConfigurationEntity.actionItemList));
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
        // Position 9 is the WHERE id and gets the same value as position 1, so the row keeps its
        // id. For an entity with id 3, both placeholders receive 3.
        statement.bindLong(9, appsConfigurationEntity.id);
    }
}
