/*
 * Maps the first row of a tutorial screen query to an OnboardingTutorialScreenInfoEntity, or
 * returns null when the result is empty. It reads seven columns by name, takes each as a nullable
 * string, and turns the check items JSON into a list with the DAO's converter before building the
 * entity. The cursor and the acquired query are released in finally.
 */
package app.cache.dao;

import android.database.Cursor;

import app.entity.OnboardingCheckItemEntity;
import app.entity.OnboardingTutorialScreenInfoEntity;

import com.lanvora.toolbar.sdk.data.cache.room.ToolbarDatabase_Impl;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import java.util.List;
import java.util.concurrent.Callable;

public final class DialogConfigQuery implements Callable {
    public final DialogConfigDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public DialogConfigQuery(DialogConfigDaoImpl dialogConfigDaoImpl, RoomSQLiteQuery statement) {
        this.dao = dialogConfigDaoImpl;
        this.statement = statement;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        OnboardingTutorialScreenInfoEntity dialogConfig;
        ToolbarDatabase_Impl database = this.dao.database;
        RoomSQLiteQuery statement = this.statement;
        // The cursor is not copied and no cancellation signal is given; the caller's
        // RoomSQLiteQuery supplies the SQL and any bound arguments.
        Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            // A missing column throws here, before the row is read, so the selected table must
            // have all seven names.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int headerLabelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "header_label");
            int videoUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "video_url");
            int videoDarkUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "video_dark_url");
            int checkItemsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "check_items");
            int rightActionLabelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "right_action_label");
            int leftActionLabelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "left_action_label");
            if (cursor.moveToFirst()) {
                String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                String headerLabel = cursor.isNull(headerLabelIndex) ? null : cursor.getString(headerLabelIndex);
                String videoUrl = cursor.isNull(videoUrlIndex) ? null : cursor.getString(videoUrlIndex);
                String videoDarkUrl = cursor.isNull(videoDarkUrlIndex) ? null : cursor.getString(videoDarkUrlIndex);
                String checkItems = cursor.isNull(checkItemsIndex) ? null : cursor.getString(checkItemsIndex);
                // The raw JSON, or null for a NULL column, is handed to fromJsonTrackingItems. The
                // entity stores the resulting list, not the string.
                List<OnboardingCheckItemEntity> list = this.dao.converters.fromJsonTrackingItems(checkItems);
                // The constructor takes id, header, both video URLs, the check list, then the
                // right and left action labels, in that order; the right label is read before the
                // left.
                dialogConfig = new OnboardingTutorialScreenInfoEntity(id, headerLabel, videoUrl, videoDarkUrl, list, cursor.isNull(rightActionLabelIndex) ? null : cursor.getString(rightActionLabelIndex), cursor.isNull(leftActionLabelIndex) ? null : cursor.getString(leftActionLabelIndex));
            } else {
                dialogConfig = null;
            }
            return dialogConfig;
        } finally {
            cursor.close();
            statement.release();
        }
    }
}
