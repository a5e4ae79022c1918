/*
 * Rewrites an existing notification_configuration row from a NotificationConfigurationEntity with
 * UPDATE OR ABORT, matching the row by id. bind fills the same 27 column placeholders in the same
 * order as the insert adapter, then a 28th for the WHERE clause. Nested search bar and collapsed
 * view objects are flattened into prefixed columns, and the tab and action item lists are written
 * as JSON through the owning DAO's converters. An entity whose id has no row updates nothing and
 * adds no row.
 */
package app.cache.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.cache.converter.ItemListConverter;
import app.entity.ActionItemEntity;
import app.entity.CollapsedViewEntity;
import app.entity.NotificationConfigurationEntity;
import app.entity.SearchBarEntity;
import app.entity.TabItemEntity;
import com.google.gson.Gson;
import com.lanvora.toolbar.sdk.data.cache.room.ToolbarDatabase_Impl;
import app.util.JsonConverters;

import java.util.List;

public final class NotificationConfigurationUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    /**
     * Used only to reach the converters during bind.
     */
    public final NotificationConfigurationDaoImpl dao;

    public NotificationConfigurationUpdateAdapter(NotificationConfigurationDaoImpl dao, ToolbarDatabase_Impl database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        // OR ABORT: a constraint violation stops this statement and undoes its changes, and the
        // failure surfaces as an exception. Placeholders 1 to 27 are the SET values and 28 is the
        // WHERE id.
        return "UPDATE OR ABORT `notification_configuration` SET `id` = ?,`disabled` = ?,`tab_list` = ?,`action_item_list` = ?,`show_settings` = ?,`background_color` = ?,`app_icon_url` = ?,`header_text` = ?,`notification_group_name` = ?,`notification_channel_name` = ?,`settings_deeplink` = ?,`theme_name` = ?,`search_bar_id` = ?,`search_bar_icon_url` = ?,`search_bar_text_description` = ?,`search_bar_deep_link` = ?,`search_bar_show_on_lock_screen` = ?,`standard_view_type` = ?,`standard_view_search_icon_url` = ?,`standard_view_search_text` = ?,`standard_view_onboarding_icon_url` = ?,`standard_view_search_engine_icon_url` = ?,`focused_view_type` = ?,`focused_view_search_icon_url` = ?,`focused_view_search_text` = ?,`focused_view_onboarding_icon_url` = ?,`focused_view_search_engine_icon_url` = ? WHERE `id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object value) {
        NotificationConfigurationEntity entity = (NotificationConfigurationEntity) value;
        // Index 1 sets id to the same value that index 28 matches on, so the updated row keeps its
        // key.
        statement.bindLong(1, entity.id);
        // Flags are stored as 1 or 0; show settings at index 5 follows the same rule.
        statement.bindLong(2, (long) (entity.disabled ? 1 : 0));
        ItemListConverter converters = this.dao.converters;
        List<TabItemEntity> list = entity.tabItemList;
        // Tab items go to index 3 as JSON via the Gson held by the converters.
        JsonConverters.bindJsonList((Gson) converters.gson.getValue(), list, "gson.toJson(list)", statement, 3);
        List<ActionItemEntity> list2 = entity.actionItemList;
        // Action items are converted by the converters' toJson and bound as text at index 4.
        statement.bindString(4, this.dao.converters.toJson(list2));
        statement.bindLong(5, (long) (entity.showSettings ? 1 : 0));
        // Nullable text fields bind NULL when null and their text otherwise, as in the insert
        // adapter.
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
        // An absent search bar clears all five search bar columns to NULL, so an update can remove
        // a previously stored search bar; a present one writes 1 or 0 into index 17.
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
            // The type is null-checked before conversion, so viewTypeToString throws here only for
            // a constant it has no mapping for, and that happens before the statement runs.
            if (standardView.type == null) {
                statement.bindNull(18);
            } else {
                // For example, STANDARD is written as "STANDARD".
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
            // Missing standard view: columns 18 to 22 are set to NULL.
            statement.bindNull(18);
            statement.bindNull(19);
            statement.bindNull(20);
            statement.bindNull(21);
            statement.bindNull(22);
        }
        // The focused view uses the standard view's pattern five indexes later, at 23 to 27.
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
        // The WHERE id picks the row to rewrite; with no matching id the statement changes nothing
        // and handle reports zero rows.
        statement.bindLong(28, entity.id);
    }
}
