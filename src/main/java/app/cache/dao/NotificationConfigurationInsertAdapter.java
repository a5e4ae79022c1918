/*
 * Turns a NotificationConfigurationEntity into one row of notification_configuration using INSERT
 * OR REPLACE, so saving an entity whose id is already stored overwrites that row instead of
 * failing. Room builds the statement from createQuery and calls bind for each entity. bind fills
 * all 27 placeholders by position, flattening the nested search bar and the two collapsed views
 * into prefixed columns. Tab and action item lists become JSON text through the converters owned
 * by the DAO passed in.
 */
package app.cache.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.entity.ActionItemEntity;
import app.entity.CollapsedViewEntity;
import app.entity.NotificationConfigurationEntity;
import app.entity.SearchBarEntity;
import app.entity.TabItemEntity;
import app.cache.converter.ItemListConverter;
import com.google.gson.Gson;
import com.lanvora.toolbar.sdk.data.cache.room.ToolbarDatabase_Impl;
import app.util.JsonConverters;

import java.util.List;

public final class NotificationConfigurationInsertAdapter extends EntityInsertionAdapter {
    /**
     * Kept only so bind can reach the DAO's shared converters.
     */
    public final NotificationConfigurationDaoImpl dao;
    public NotificationConfigurationInsertAdapter(NotificationConfigurationDaoImpl dao, ToolbarDatabase_Impl database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        // Column order fixes the bind indexes: id 1, top-level fields 2 to 12, search bar 13 to
        // 17, standard view 18 to 22, focused view 23 to 27; a new column needs its own ? and a
        // shift of every later index in bind.
        return "INSERT OR REPLACE INTO `notification_configuration` (`id`,`disabled`,`tab_list`,`action_item_list`,`show_settings`,`background_color`,`app_icon_url`,`header_text`,`notification_group_name`,`notification_channel_name`,`settings_deeplink`,`theme_name`,`search_bar_id`,`search_bar_icon_url`,`search_bar_text_description`,`search_bar_deep_link`,`search_bar_show_on_lock_screen`,`standard_view_type`,`standard_view_search_icon_url`,`standard_view_search_text`,`standard_view_onboarding_icon_url`,`standard_view_search_engine_icon_url`,`focused_view_type`,`focused_view_search_icon_url`,`focused_view_search_text`,`focused_view_onboarding_icon_url`,`focused_view_search_engine_icon_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object value) {
        NotificationConfigurationEntity entity = (NotificationConfigurationEntity) value;
        // The id is bound as a number with no null branch, and it decides which stored row a
        // replace overwrites.
        statement.bindLong(1, entity.id);
        // Booleans become 1 for true and 0 for false, since SQLite has no boolean type; show
        // settings at index 5 works the same way.
        statement.bindLong(2, (long) (entity.disabled ? 1 : 0));
        ItemListConverter converters = this.dao.converters;
        List<TabItemEntity> tabItemList = entity.tabItemList;
        // The tab list is serialized with the Gson taken from the converters and bound at index 3
        // by the JsonConverters helper.
        JsonConverters.bindJsonList((Gson) converters.gson.getValue(), tabItemList, "gson.toJson(list)", statement, 3);
        List<ActionItemEntity> actionItemList = entity.actionItemList;
        // Action items use the converters' own toJson instead of the helper; the result is bound
        // as text at index 4.
        statement.bindString(4, this.dao.converters.toJson(actionItemList));
        statement.bindLong(5, (long) (entity.showSettings ? 1 : 0));
        // Nullable text fields follow one pattern: null binds NULL, anything else binds the text.
        if (entity.backgroundColor == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.backgroundColor);
        }
        if (entity.appIconUrl == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entity.appIconUrl);
        }
        if (entity.headerText == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, entity.headerText);
        }
        if (entity.notificationGroupName == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, entity.notificationGroupName);
        }
        if (entity.notificationChannelName == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, entity.notificationChannelName);
        }
        if (entity.settingsDeepLink == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, entity.settingsDeepLink);
        }
        if (entity.themeName == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, entity.themeName);
        }
        SearchBarEntity searchBar = entity.searchBar;
        // With no search bar, all five of its columns, including the lock screen flag, become
        // NULL, so a stored flag of NULL means no search bar while 0 means a search bar with the
        // flag off.
        if (searchBar != null) {
            if (searchBar.id == null) {
                statement.bindNull(13);
            } else {
                statement.bindString(13, searchBar.id);
            }
            if (searchBar.iconUrl == null) {
                statement.bindNull(14);
            } else {
                statement.bindString(14, searchBar.iconUrl);
            }
            if (searchBar.textDescription == null) {
                statement.bindNull(15);
            } else {
                statement.bindString(15, searchBar.textDescription);
            }
            if (searchBar.deepLink == null) {
                statement.bindNull(16);
            } else {
                statement.bindString(16, searchBar.deepLink);
            }
            statement.bindLong(17, (long) (searchBar.showOnLockScreen ? 1 : 0));
        } else {
            statement.bindNull(13);
            statement.bindNull(14);
            statement.bindNull(15);
            statement.bindNull(16);
            statement.bindNull(17);
        }
        CollapsedViewEntity standardView = entity.standardView;
        if (standardView != null) {
            // The null check comes first, so viewTypeToString is only handed a real constant here
            // and throws solely for one it cannot map.
            if (standardView.type == null) {
                statement.bindNull(18);
            } else {
                // Stored as the constant's text; for example, FOCUSED becomes "FOCUSED".
                statement.bindString(18, NotificationConfigurationDaoImpl.viewTypeToString(standardView.type));
            }
            if (standardView.searchIconUrl == null) {
                statement.bindNull(19);
            } else {
                statement.bindString(19, standardView.searchIconUrl);
            }
            if (standardView.searchText == null) {
                statement.bindNull(20);
            } else {
                statement.bindString(20, standardView.searchText);
            }
            if (standardView.onboardingIconUrl == null) {
                statement.bindNull(21);
            } else {
                statement.bindString(21, standardView.onboardingIconUrl);
            }
            if (standardView.searchEngineIconUrl == null) {
                statement.bindNull(22);
            } else {
                statement.bindString(22, standardView.searchEngineIconUrl);
            }
        } else {
            // No standard view: its five columns, 18 to 22, are all NULL.
            statement.bindNull(18);
            statement.bindNull(19);
            statement.bindNull(20);
            statement.bindNull(21);
            statement.bindNull(22);
        }
        // Same layout as the standard view shifted by five: type 23, search icon 24, search text
        // 25, onboarding icon 26, engine icon 27.
        CollapsedViewEntity focusedView = entity.focusedView;
        if (focusedView != null) {
            if (focusedView.type == null) {
                statement.bindNull(23);
            } else {
                statement.bindString(23, NotificationConfigurationDaoImpl.viewTypeToString(focusedView.type));
            }
            if (focusedView.searchIconUrl == null) {
                statement.bindNull(24);
            } else {
                statement.bindString(24, focusedView.searchIconUrl);
            }
            if (focusedView.searchText == null) {
                statement.bindNull(25);
            } else {
                statement.bindString(25, focusedView.searchText);
            }
            if (focusedView.onboardingIconUrl == null) {
                statement.bindNull(26);
            } else {
                statement.bindString(26, focusedView.onboardingIconUrl);
            }
            if (focusedView.searchEngineIconUrl == null) {
                statement.bindNull(27);
            } else {
                statement.bindString(27, focusedView.searchEngineIconUrl);
            }
        } else {
            statement.bindNull(23);
            statement.bindNull(24);
            statement.bindNull(25);
            statement.bindNull(26);
            statement.bindNull(27);
        }
    }
}
