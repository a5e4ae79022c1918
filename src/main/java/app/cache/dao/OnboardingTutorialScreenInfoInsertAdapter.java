/*
 * Maps an OnboardingTutorialScreenInfoEntity onto an INSERT OR REPLACE into
 * onboarding_tutorial_screen_info, so an entity whose id is already stored replaces that row. Six
 * text columns, including the light and dark video URLs, are bound as NULL when their field is
 * null. Only the check item list is turned into JSON, with the Gson from the given
 * DialogConfigDaoImpl's converters.
 */
package app.cache.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.cache.converter.ItemListConverter;
import app.entity.OnboardingCheckItemEntity;
import app.entity.OnboardingTutorialScreenInfoEntity;
import com.google.gson.Gson;
import com.lanvora.toolbar.sdk.data.cache.room.ToolbarDatabase_Impl;
import app.util.JsonConverters;

import java.util.List;

public final class OnboardingTutorialScreenInfoInsertAdapter extends EntityInsertionAdapter {
    /**
     * Needed only for the converters used on the check item list.
     */
    public final DialogConfigDaoImpl dao;
    public OnboardingTutorialScreenInfoInsertAdapter(DialogConfigDaoImpl dao, ToolbarDatabase_Impl database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        // Seven placeholders; bind indexes 1 to 7 follow this column order.
        return "INSERT OR REPLACE INTO `onboarding_tutorial_screen_info` (`id`,`header_label`,`video_url`,`video_dark_url`,`check_items`,`right_action_label`,`left_action_label`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object value) {
        OnboardingTutorialScreenInfoEntity entity = (OnboardingTutorialScreenInfoEntity) value;
        if (entity.id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.id);
        }
        if (entity.headerLabel == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.headerLabel);
        }
        if (entity.videoUrl == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.videoUrl);
        }
        // The field videoUrlDark feeds column video_dark_url at index 4; the name parts are in a
        // different order, so match by index, not by name.
        if (entity.videoUrlDark == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.videoUrlDark);
        }
        ItemListConverter converters = this.dao.converters;
        List<OnboardingCheckItemEntity> list = entity.checkItems;
        // Check items become JSON text at index 5.
        JsonConverters.bindJsonList((Gson) converters.gson.getValue(), list, "gson.toJson(list)", statement, 5);
        if (entity.rightActionLabel == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.rightActionLabel);
        }
        if (entity.leftActionLabel == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entity.leftActionLabel);
        }
    }
}
