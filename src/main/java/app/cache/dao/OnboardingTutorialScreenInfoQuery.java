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

/**
 * Reads the first onboarding tutorial screen row, or returns null when the query matches nothing.
 * The check items are read back from the JSON the insert adapter binds.
 */
public final class OnboardingTutorialScreenInfoQuery implements Callable {
    public final DialogConfigDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public OnboardingTutorialScreenInfoQuery(DialogConfigDaoImpl dao, RoomSQLiteQuery statement) {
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
            int videoUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "video_url");
            int videoDarkUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "video_dark_url");
            int checkItemsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "check_items");
            int rightActionLabelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "right_action_label");
            int leftActionLabelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "left_action_label");
            if (!cursor.moveToFirst()) {
                return null;
            }
            String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
            String headerLabel = cursor.isNull(headerLabelIndex) ? null : cursor.getString(headerLabelIndex);
            String videoUrl = cursor.isNull(videoUrlIndex) ? null : cursor.getString(videoUrlIndex);
            String videoDarkUrl = cursor.isNull(videoDarkUrlIndex) ? null : cursor.getString(videoDarkUrlIndex);
            List<OnboardingCheckItemEntity> checkItems = this.dao.converters.fromJsonTrackingItems(cursor.isNull(checkItemsIndex) ? null : cursor.getString(checkItemsIndex));
            String rightActionLabel = cursor.isNull(rightActionLabelIndex) ? null : cursor.getString(rightActionLabelIndex);
            String leftActionLabel = cursor.isNull(leftActionLabelIndex) ? null : cursor.getString(leftActionLabelIndex);
            return new OnboardingTutorialScreenInfoEntity(id, headerLabel, videoUrl, videoDarkUrl, checkItems, rightActionLabel, leftActionLabel);
        } finally {
            cursor.close();
            this.statement.release();
        }
    }
}
