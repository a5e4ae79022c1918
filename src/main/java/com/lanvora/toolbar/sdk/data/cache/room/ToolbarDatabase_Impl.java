package com.lanvora.toolbar.sdk.data.cache.room;

import app.cache.dao.AppsConfigurationDaoImpl;
import app.cache.dao.AppsSettingsConfigurationDaoImpl;
import app.cache.dao.DialogConfigDaoImpl;
import app.cache.dao.NewsConfigurationDaoImpl;
import app.cache.dao.NotificationConfigurationDaoImpl;
import app.cache.dao.RateLimitDaoImpl;
import app.cache.dao.SettingsConfigurationDaoImpl;
import app.cache.dao.WeatherConfigurationDaoImpl;
import app.cache.dao.ZalmeBexDaoImpl;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.RoomOpenDelegateMarker;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import org.jetbrains.annotations.NotNull;

/**
 * The database that Room.databaseBuilder finds for ToolbarDatabase by name. ToolbarDatabase's
 * accessors return the hand-written DAO classes of app.cache.dao, so this class builds each of them
 * on first use and keeps it for the life of the database.
 */
public final class ToolbarDatabase_Impl extends ToolbarDatabase {
    private volatile AppsSettingsConfigurationDaoImpl appsSettingsConfigurationDao;
    private volatile NewsConfigurationDaoImpl newsConfigurationDao;
    private volatile ZalmeBexDaoImpl zalmeBexDao;
    private volatile NotificationConfigurationDaoImpl notificationConfigurationDao;
    private volatile DialogConfigDaoImpl dialogConfigDao;
    private volatile RateLimitDaoImpl rateLimitDao;
    private volatile SettingsConfigurationDaoImpl settingsConfigurationDao;
    private volatile WeatherConfigurationDaoImpl weatherConfigurationDao;
    private volatile AppsConfigurationDaoImpl appsConfigurationDao;

    @NotNull
    @Override
    protected RoomOpenDelegateMarker createOpenDelegate() {
        return new RoomOpenDelegate(1, "6f1d0c3e2b8a4f5d9e7c1a2b3c4d5e6f", "6f1d0c3e2b8a4f5d9e7c1a2b3c4d5e6f") {
            @Override
            public void createAllTables(@NotNull SQLiteConnection connection) {
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `apps_configuration` (`id` INTEGER NOT NULL, `action_item_list` TEXT NOT NULL, `default_text` TEXT, `default_image_url` TEXT, `customized_text` TEXT, `customized_background_image_url` TEXT, `customized_icon_url` TEXT, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `apps_settings_configuration` (`id` INTEGER NOT NULL, `title` TEXT, `edit_title` TEXT, `description` TEXT, `edit_description` TEXT, `apps_categories` TEXT, `left_action_label` TEXT, `right_action_label` TEXT, `settings_from_host_app` INTEGER NOT NULL, `info_panel_icon_url` TEXT, `info_panel_message` TEXT, `sponsored_category_name` TEXT, `sponsored_category_rated_action_item_list` TEXT, PRIMARY KEY(`id`))");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `news_configuration` (`id` INTEGER NOT NULL, `news_item_list` TEXT, `user_session` TEXT, PRIMARY KEY(`id`))");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `notification_configuration` (`id` INTEGER NOT NULL, `disabled` INTEGER NOT NULL, `tab_list` TEXT, `action_item_list` TEXT NOT NULL, `show_settings` INTEGER NOT NULL, `background_color` TEXT, `app_icon_url` TEXT, `header_text` TEXT, `notification_group_name` TEXT, `notification_channel_name` TEXT, `settings_deeplink` TEXT, `theme_name` TEXT, `search_bar_id` TEXT, `search_bar_icon_url` TEXT, `search_bar_text_description` TEXT, `search_bar_deep_link` TEXT, `search_bar_show_on_lock_screen` INTEGER, `standard_view_type` TEXT, `standard_view_search_icon_url` TEXT, `standard_view_search_text` TEXT, `standard_view_onboarding_icon_url` TEXT, `standard_view_search_engine_icon_url` TEXT, `focused_view_type` TEXT, `focused_view_search_icon_url` TEXT, `focused_view_search_text` TEXT, `focused_view_onboarding_icon_url` TEXT, `focused_view_search_engine_icon_url` TEXT, PRIMARY KEY(`id`))");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `onboarding_screen_configuration` (`id` TEXT NOT NULL, `rotating_image_urls` TEXT, `header_label` TEXT, `check_items` TEXT, `right_action_label` TEXT, `left_action_label` TEXT, PRIMARY KEY(`id`))");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `onboarding_screen_offline_configuration` (`id` TEXT NOT NULL, `header_label` TEXT, `description` TEXT, `action_label` TEXT, PRIMARY KEY(`id`))");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `onboarding_tutorial_screen_info` (`id` TEXT NOT NULL, `header_label` TEXT, `video_url` TEXT, `video_dark_url` TEXT, `check_items` TEXT, `right_action_label` TEXT, `left_action_label` TEXT, PRIMARY KEY(`id`))");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `rate_limit_fetch_timestamps` (`key` TEXT NOT NULL, `last_fetched_timestamp` INTEGER NOT NULL, PRIMARY KEY(`key`))");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `settings_configuration` (`id` INTEGER NOT NULL, `settings_link_list` TEXT, `sub_settings_menu_list` TEXT, `drop_down_menu_list` TEXT, `toolbar_label` TEXT, `toolbar_preview_url` TEXT, `customize_view_id` INTEGER, `customize_view_display_label` TEXT, `customize_view_is_visible` INTEGER, `customize_view_standard_id` TEXT, `customize_view_standard_image_url` TEXT, `customize_view_standard_title` TEXT, `customize_view_standard_description` TEXT, `customize_view_standard_is_checked` INTEGER, `customize_view_focused_id` TEXT, `customize_view_focused_image_url` TEXT, `customize_view_focused_title` TEXT, `customize_view_focused_description` TEXT, `customize_view_focused_is_checked` INTEGER, `disable_dialog_title` TEXT, `disable_dialog_description` TEXT, `disable_dialog_left_action_label` TEXT, `disable_dialog_right_action_label` TEXT, PRIMARY KEY(`id`))");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `weather_configuration` (`id` INTEGER NOT NULL, `location` TEXT NOT NULL, `temperature` REAL NOT NULL, `description` TEXT, `alert` TEXT, `image_url` TEXT, `hourly` TEXT NOT NULL, `daily` TEXT NOT NULL, PRIMARY KEY(`id`))");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `news_settings_configuration` (`id` INTEGER NOT NULL, `title` TEXT, `icon_url` TEXT, `description` TEXT, `warning_icon_url` TEXT, `warning_message` TEXT, `select_all_option_text` TEXT, `deselect_all_option_text` TEXT, `topics` TEXT, `left_action_label` TEXT, `right_action_label` TEXT, `settings_from_host_app` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6f1d0c3e2b8a4f5d9e7c1a2b3c4d5e6f')");
            }

            @Override
            public void dropAllTables(@NotNull SQLiteConnection connection) {
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `apps_configuration`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `apps_settings_configuration`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `news_configuration`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `notification_configuration`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `onboarding_screen_configuration`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `onboarding_screen_offline_configuration`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `onboarding_tutorial_screen_info`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `rate_limit_fetch_timestamps`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `settings_configuration`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `weather_configuration`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `news_settings_configuration`");
            }

            @Override
            public void onCreate(@NotNull SQLiteConnection connection) {
            }

            @Override
            public void onOpen(@NotNull SQLiteConnection connection) {
                internalInitInvalidationTracker(connection);
            }

            @Override
            public void onPreMigrate(@NotNull SQLiteConnection connection) {
                DBUtil.dropFtsSyncTriggers(connection);
            }

            @Override
            public void onPostMigrate(@NotNull SQLiteConnection connection) {
            }

            @NotNull
            @Override
            public RoomOpenDelegate.ValidationResult onValidateSchema(@NotNull SQLiteConnection connection) {
                // The tables are only ever made by createAllTables above, at version 1.
                return new RoomOpenDelegate.ValidationResult(true, null);
            }
        };
    }

    @NotNull
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, "apps_configuration", "apps_settings_configuration", "news_configuration", "notification_configuration", "onboarding_screen_configuration", "onboarding_screen_offline_configuration", "onboarding_tutorial_screen_info", "rate_limit_fetch_timestamps", "settings_configuration", "weather_configuration", "news_settings_configuration");
    }

    @Override
    public void clearAllTables() {
        performClear(false, "apps_configuration", "apps_settings_configuration", "news_configuration", "notification_configuration", "onboarding_screen_configuration", "onboarding_screen_offline_configuration", "onboarding_tutorial_screen_info", "rate_limit_fetch_timestamps", "settings_configuration", "weather_configuration", "news_settings_configuration");
    }

    @NotNull
    @Override
    public AppsSettingsConfigurationDaoImpl appsSettingsConfigurationDao() {
        if (this.appsSettingsConfigurationDao != null) {
            return this.appsSettingsConfigurationDao;
        }
        synchronized (this) {
            if (this.appsSettingsConfigurationDao == null) {
                this.appsSettingsConfigurationDao = new AppsSettingsConfigurationDaoImpl(this);
            }
            return this.appsSettingsConfigurationDao;
        }
    }

    @NotNull
    @Override
    public NewsConfigurationDaoImpl newsConfigurationDao() {
        if (this.newsConfigurationDao != null) {
            return this.newsConfigurationDao;
        }
        synchronized (this) {
            if (this.newsConfigurationDao == null) {
                this.newsConfigurationDao = new NewsConfigurationDaoImpl(this);
            }
            return this.newsConfigurationDao;
        }
    }

    @NotNull
    @Override
    public ZalmeBexDaoImpl zalmeBexDao() {
        if (this.zalmeBexDao != null) {
            return this.zalmeBexDao;
        }
        synchronized (this) {
            if (this.zalmeBexDao == null) {
                this.zalmeBexDao = new ZalmeBexDaoImpl(this);
            }
            return this.zalmeBexDao;
        }
    }

    @NotNull
    @Override
    public NotificationConfigurationDaoImpl notificationConfigurationDao() {
        if (this.notificationConfigurationDao != null) {
            return this.notificationConfigurationDao;
        }
        synchronized (this) {
            if (this.notificationConfigurationDao == null) {
                this.notificationConfigurationDao = new NotificationConfigurationDaoImpl(this);
            }
            return this.notificationConfigurationDao;
        }
    }

    @NotNull
    @Override
    public DialogConfigDaoImpl dialogConfigDao() {
        if (this.dialogConfigDao != null) {
            return this.dialogConfigDao;
        }
        synchronized (this) {
            if (this.dialogConfigDao == null) {
                this.dialogConfigDao = new DialogConfigDaoImpl(this);
            }
            return this.dialogConfigDao;
        }
    }

    @NotNull
    @Override
    public RateLimitDaoImpl rateLimitDao() {
        if (this.rateLimitDao != null) {
            return this.rateLimitDao;
        }
        synchronized (this) {
            if (this.rateLimitDao == null) {
                this.rateLimitDao = new RateLimitDaoImpl(this);
            }
            return this.rateLimitDao;
        }
    }

    @NotNull
    @Override
    public SettingsConfigurationDaoImpl settingsConfigurationDao() {
        if (this.settingsConfigurationDao != null) {
            return this.settingsConfigurationDao;
        }
        synchronized (this) {
            if (this.settingsConfigurationDao == null) {
                this.settingsConfigurationDao = new SettingsConfigurationDaoImpl(this);
            }
            return this.settingsConfigurationDao;
        }
    }

    @NotNull
    @Override
    public WeatherConfigurationDaoImpl weatherConfigurationDao() {
        if (this.weatherConfigurationDao != null) {
            return this.weatherConfigurationDao;
        }
        synchronized (this) {
            if (this.weatherConfigurationDao == null) {
                this.weatherConfigurationDao = new WeatherConfigurationDaoImpl(this);
            }
            return this.weatherConfigurationDao;
        }
    }

    @NotNull
    @Override
    public AppsConfigurationDaoImpl appsConfigurationDao() {
        if (this.appsConfigurationDao != null) {
            return this.appsConfigurationDao;
        }
        synchronized (this) {
            if (this.appsConfigurationDao == null) {
                this.appsConfigurationDao = new AppsConfigurationDaoImpl(this);
            }
            return this.appsConfigurationDao;
        }
    }
}
