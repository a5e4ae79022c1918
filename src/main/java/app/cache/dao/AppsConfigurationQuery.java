/*
 * Runs the DAO's prepared single-row select and maps the first row to an apps configuration
 * entity, or returns null when the table is empty. Column positions are looked up by name once,
 * then each nullable column is read with an isNull check. The JSON action list is turned back into
 * a list by the DAO's converter. The cursor and the acquired query are both released in finally,
 * whether the mapping succeeds or throws.
 */
package app.cache.dao;

import android.database.Cursor;

import app.entity.ActionItemEntity;
import app.entity.AppsConfigurationEntity;

import com.lanvora.toolbar.sdk.data.cache.room.ToolbarDatabase_Impl;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import java.util.List;
import java.util.concurrent.Callable;

public final class AppsConfigurationQuery implements Callable {

    public final AppsConfigurationDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public AppsConfigurationQuery(final AppsConfigurationDaoImpl dao, final RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        final ToolbarDatabase_Impl database = dao.database;
        final RoomSQLiteQuery statement = this.statement;
        // false means the cursor is used directly rather than copied, and null passes no
        // cancellation signal to the query itself.
        final Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            // Each lookup throws if its column is missing, so a table whose column names differ
            // from these fails here before any row is read.
            final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int actionItemListIndex = CursorUtil.getColumnIndexOrThrow(cursor, "action_item_list");
            final int defaultTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "default_text");
            final int defaultImageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "default_image_url");
            final int customizedTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customized_text");
            final int customizedBackgroundImageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customized_background_image_url");
            final int customizedIconUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customized_icon_url");
            final int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
            AppsConfigurationEntity appsConfigurationEntity;
            // moveToFirst is false on an empty result. With LIMIT 1 in the DAO's query, at most
            // one row is ever mapped; an empty table yields null.
            if (cursor.moveToFirst()) {
                final int id = cursor.getInt(idIndex);
                String actionItemListJson;
                // A NULL action list column passes null on to fromJsonItems, and the list that
                // comes back is whatever the converter returns.
                if (cursor.isNull(actionItemListIndex)) {
                    actionItemListJson = null;
                }
                else {
                    actionItemListJson = cursor.getString(actionItemListIndex);
                }
                final List<ActionItemEntity> actionItemList = dao.converters.fromJsonItems(actionItemListJson);
                String defaultText;
                if (cursor.isNull(defaultTextIndex)) {
                    defaultText = null;
                }
                else {
                    defaultText = cursor.getString(defaultTextIndex);
                }
                String defaultImageUrl;
                if (cursor.isNull(defaultImageUrlIndex)) {
                    defaultImageUrl = null;
                }
                else {
                    defaultImageUrl = cursor.getString(defaultImageUrlIndex);
                }
                String customizedText;
                if (cursor.isNull(customizedTextIndex)) {
                    customizedText = null;
                }
                else {
                    customizedText = cursor.getString(customizedTextIndex);
                }
                String customizedBackgroundImageUrl;
                if (cursor.isNull(customizedBackgroundImageUrlIndex)) {
                    customizedBackgroundImageUrl = null;
                }
                else {
                    customizedBackgroundImageUrl = cursor.getString(customizedBackgroundImageUrlIndex);
                }
                String customizedIconUrl;
                if (cursor.isNull(customizedIconUrlIndex)) {
                    customizedIconUrl = null;
                }
                else {
                    customizedIconUrl = cursor.getString(customizedIconUrlIndex);
                }
                // updated_at is read with getLong and no isNull check, unlike the text columns.
                appsConfigurationEntity = new AppsConfigurationEntity(id, actionItemList, defaultText, defaultImageUrl, customizedText, customizedBackgroundImageUrl, customizedIconUrl, cursor.getLong(updatedAtIndex));
            }
            else {
                appsConfigurationEntity = null;
            }
            return appsConfigurationEntity;
        }
        finally {
            // Closing the cursor and then releasing the RoomSQLiteQuery returns the query to
            // Room's shared pool, pairing with the acquire in the DAO's load method. This instance
            // should not be run again after that.
            cursor.close();
            statement.release();
        }
    }
}
