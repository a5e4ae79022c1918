package app.cache.dao;

import android.database.Cursor;

import app.cache.converter.AppsCategoryListType;
import app.cache.converter.RatedActionItemListType;
import app.settings7.AppsCategory;
import app.settings7.AppsSettingsConfigurationEntity;
import app.settings7.AppsSettingsInfoPanelEntity;
import app.settings7.RatedActionItemEntity;
import app.settings7.SponsoredCategoryEntity;

import com.lanvora.toolbar.sdk.data.cache.room.ToolbarDatabase_Impl;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads the first apps settings configuration row, or returns null when the query matches nothing.
 * The lists are read back from the JSON the insert adapter binds; the info panel and the sponsored
 * category are null when all of their columns are NULL.
 */
public final class AppsSettingsConfigurationQuery implements Callable {

    public final AppsSettingsConfigurationDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public AppsSettingsConfigurationQuery(final AppsSettingsConfigurationDaoImpl dao, final RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        final ToolbarDatabase_Impl database = dao.database;
        final Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int editTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "edit_title");
            final int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int editDescriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "edit_description");
            final int appsCategoriesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "apps_categories");
            final int leftActionLabelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "left_action_label");
            final int rightActionLabelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "right_action_label");
            final int settingsFromHostAppIndex = CursorUtil.getColumnIndexOrThrow(cursor, "settings_from_host_app");
            final int infoPanelIconUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "info_panel_icon_url");
            final int infoPanelMessageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "info_panel_message");
            final int sponsoredNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sponsored_category_name");
            final int sponsoredItemsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sponsored_category_rated_action_item_list");
            if (!cursor.moveToFirst()) {
                return null;
            }
            final List<AppsCategory> appsCategories = dao.converters.gson.getValue().fromJson(string(cursor, appsCategoriesIndex), new AppsCategoryListType().getType());
            AppsSettingsInfoPanelEntity infoPanel = null;
            if (!cursor.isNull(infoPanelIconUrlIndex) || !cursor.isNull(infoPanelMessageIndex)) {
                infoPanel = new AppsSettingsInfoPanelEntity(string(cursor, infoPanelIconUrlIndex), string(cursor, infoPanelMessageIndex));
            }
            SponsoredCategoryEntity sponsoredCategory = null;
            if (!cursor.isNull(sponsoredNameIndex) || !cursor.isNull(sponsoredItemsIndex)) {
                final List<RatedActionItemEntity> items = dao.converters.gson.getValue().fromJson(string(cursor, sponsoredItemsIndex), new RatedActionItemListType().getType());
                sponsoredCategory = new SponsoredCategoryEntity(string(cursor, sponsoredNameIndex), items);
            }
            return new AppsSettingsConfigurationEntity(cursor.getInt(idIndex), string(cursor, titleIndex), string(cursor, editTitleIndex),
                    string(cursor, descriptionIndex), string(cursor, editDescriptionIndex), infoPanel, sponsoredCategory, appsCategories,
                    string(cursor, leftActionLabelIndex), string(cursor, rightActionLabelIndex), cursor.getInt(settingsFromHostAppIndex) != 0);
        }
        finally {
            cursor.close();
            statement.release();
        }
    }

    private static String string(final Cursor cursor, final int index) {
        return cursor.isNull(index) ? null : cursor.getString(index);
    }
}
