/*
 * Maps an OnboardingScreenConfigurationEntity to an INSERT OR REPLACE into
 * onboarding_screen_configuration, so an entity with a stored id replaces that row. The id here is
 * text and can be bound as NULL. Two lists, rotating image URLs and check items, are stored as
 * JSON text using the Gson from the given DialogConfigDaoImpl's converters.
 */
package app.cache.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.cache.converter.ItemListConverter;
import app.entity.OnboardingCheckItemEntity;
import app.entity.OnboardingScreenConfigurationEntity;
import com.google.gson.Gson;
import com.lanvora.toolbar.sdk.data.cache.room.ToolbarDatabase_Impl;
import app.util.JsonConverters;

import java.util.List;

public final class OnboardingScreenConfigurationInsertAdapter extends EntityInsertionAdapter {
    /**
     * Read in bind only, to reach the converters.
     */
    public final DialogConfigDaoImpl dao;
    public OnboardingScreenConfigurationInsertAdapter(DialogConfigDaoImpl dao, ToolbarDatabase_Impl database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        // Six placeholders, filled in this column order by indexes 1 to 6.
        return "INSERT OR REPLACE INTO `onboarding_screen_configuration` (`id`,`rotating_image_urls`,`header_label`,`check_items`,`right_action_label`,`left_action_label`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object value) {
        OnboardingScreenConfigurationEntity entity = (OnboardingScreenConfigurationEntity) value;
        // A null id is bound as NULL here, not rejected.
        if (entity.id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.id);
        }
        ItemListConverter converters = this.dao.converters;
        List<String> list = entity.rotatingImageUrls;
        // Image URLs go to column 2 here and check items to column 4 below, both through the same
        // JSON helper.
        JsonConverters.bindJsonList((Gson) converters.gson.getValue(), list, "gson.toJson(list)", statement, 2);
        if (entity.headerLabel == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.headerLabel);
        }
        List<OnboardingCheckItemEntity> list2 = entity.checkItems;
        JsonConverters.bindJsonList((Gson) this.dao.converters.gson.getValue(), list2, "gson.toJson(list)", statement, 4);
        if (entity.rightActionLabel == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.rightActionLabel);
        }
        if (entity.leftActionLabel == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.leftActionLabel);
        }
    }
}
