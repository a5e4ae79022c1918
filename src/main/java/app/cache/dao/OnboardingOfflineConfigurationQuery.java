package app.cache.dao;

import android.database.Cursor;

import app.entity.OnboardingScreenOfflineConfigurationEntity;

import com.lanvora.toolbar.sdk.data.cache.room.ToolbarDatabase_Impl;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import java.util.concurrent.Callable;

/**
 * Reads the first offline onboarding screen row (the columns its insert adapter writes), or
 * returns null when the query matches nothing.
 */
public final class OnboardingOfflineConfigurationQuery implements Callable {
    public final DialogConfigDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public OnboardingOfflineConfigurationQuery(DialogConfigDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        ToolbarDatabase_Impl database = this.dao.database;
        Cursor cursor = DBUtil.query(database, this.statement, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int headerLabelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "header_label");
            int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int actionLabelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "action_label");
            if (!cursor.moveToFirst()) {
                return null;
            }
            String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
            String headerLabel = cursor.isNull(headerLabelIndex) ? null : cursor.getString(headerLabelIndex);
            String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
            String actionLabel = cursor.isNull(actionLabelIndex) ? null : cursor.getString(actionLabelIndex);
            return new OnboardingScreenOfflineConfigurationEntity(id, headerLabel, description, actionLabel);
        } finally {
            cursor.close();
            this.statement.release();
        }
    }
}
