/*
 * Declares a Room database with nine abstract accessors, each returning a concrete Impl DAO class.
 * They cover apps, apps settings, news, zalmeBex, notifications, dialogs, rate limits, settings
 * and weather. A concrete subclass supplies each DAO. Callers can share one database object
 * through the static volatile instance field.
 */
package com.lanvora.toolbar.sdk.data.cache.room;

import androidx.room.RoomDatabase;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.cache.dao.AppsConfigurationDaoImpl;
import app.cache.dao.AppsSettingsConfigurationDaoImpl;
import app.cache.dao.DialogConfigDaoImpl;
import app.cache.dao.NewsConfigurationDaoImpl;
import app.cache.dao.ZalmeBexDaoImpl;
import app.cache.dao.NotificationConfigurationDaoImpl;
import app.cache.dao.RateLimitDaoImpl;
import app.cache.dao.SettingsConfigurationDaoImpl;
import app.cache.dao.WeatherConfigurationDaoImpl;

public abstract class ToolbarDatabase extends RoomDatabase {
    @NotNull
    public static final ToolbarDatabase.Companion Companion = new ToolbarDatabase.Companion();

    /**
     * Shared reference, null until assigned. Volatile makes a write visible to later reads on
     * every thread.
     */
    @Nullable
    public static volatile ToolbarDatabase instance;

    /**
     * Every return type here is a concrete Impl class rather than an interface, so callers depend
     * on those exact classes.
     */
    @NotNull
    public abstract AppsSettingsConfigurationDaoImpl appsSettingsConfigurationDao();
    @NotNull
    public abstract NewsConfigurationDaoImpl newsConfigurationDao();
    @NotNull
    public abstract ZalmeBexDaoImpl zalmeBexDao();
    @NotNull
    public abstract NotificationConfigurationDaoImpl notificationConfigurationDao();
    @NotNull
    public abstract DialogConfigDaoImpl dialogConfigDao();
    @NotNull
    public abstract RateLimitDaoImpl rateLimitDao();
    @NotNull
    public abstract SettingsConfigurationDaoImpl settingsConfigurationDao();
    @NotNull
    public abstract WeatherConfigurationDaoImpl weatherConfigurationDao();
    @NotNull
    public abstract AppsConfigurationDaoImpl appsConfigurationDao();

    public static final class Companion {
    }
}
