/*
 * Maps the first row of an offline screen query to an OnboardingScreenOfflineConfigurationEntity
 * of four nullable strings, or returns null when no row is found. Column positions are resolved by
 * name first, so a missing column throws before any value is read. The cursor and the acquired
 * query are released in finally on both paths.
 */
package app.cache.dao;

import android.database.Cursor;

import app.entity.OnboardingScreenOfflineConfigurationEntity;

import com.lanvora.toolbar.sdk.data.cache.room.ToolbarDatabase_Impl;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import java.util.concurrent.Callable;

public final class DialogTextQuery implements Callable {
    public final DialogConfigDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public DialogTextQuery(DialogConfigDaoImpl dialogConfigDaoImpl, RoomSQLiteQuery statement) {
        this.dao = dialogConfigDaoImpl;
        this.statement = statement;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        OnboardingScreenOfflineConfigurationEntity dialogText;
        String actionLabel;
        ToolbarDatabase_Impl database = this.dao.database;
        RoomSQLiteQuery statement = this.statement;
        Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int headerLabelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "header_label");
            int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int actionLabelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "action_label");
            // Only the first row is used. A result with more rows ignores the rest, and an empty
            // result returns null.
            if (cursor.moveToFirst()) {
                String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                String headerLabel = cursor.isNull(headerLabelIndex) ? null : cursor.getString(headerLabelIndex);
                String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                if (cursor.isNull(actionLabelIndex)) {
                    actionLabel = null;
                } else {
                    actionLabel = cursor.getString(actionLabelIndex);
                }
                dialogText = new OnboardingScreenOfflineConfigurationEntity(id, headerLabel, description, actionLabel);
            } else {
                dialogText = null;
            }
            return dialogText;
        } finally {
            // Release returns the RoomSQLiteQuery to Room's pool after the cursor is closed, so
            // the query must not be reused once this call returns.
            cursor.close();
            statement.release();
        }
    }
}
