/*
 * Maps an OnboardingScreenOfflineConfigurationEntity onto an INSERT OR REPLACE into
 * onboarding_screen_offline_configuration, so a stored row with the same id is overwritten. All
 * four columns are text, and each is bound as NULL when its field is null. No lists are stored, so
 * unlike the other onboarding adapters it keeps no DAO for JSON conversion.
 */
package app.cache.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.entity.OnboardingScreenOfflineConfigurationEntity;

public final class OnboardingScreenOfflineConfigurationInsertAdapter extends EntityInsertionAdapter {
    public OnboardingScreenOfflineConfigurationInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // Placeholder order sets the bind indexes: id 1, header label 2, description 3, action
        // label 4.
        return "INSERT OR REPLACE INTO `onboarding_screen_offline_configuration` (`id`,`header_label`,`description`,`action_label`) VALUES (?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object value) {
        OnboardingScreenOfflineConfigurationEntity entity = (OnboardingScreenOfflineConfigurationEntity) value;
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
        if (entity.description == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.description);
        }
        if (entity.actionLabel == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.actionLabel);
        }
    }
}
