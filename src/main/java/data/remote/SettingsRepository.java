package data.remote;

import kotlin.coroutines.Continuation;
import app.datastore.KeyFlow;
import app.notifications3.NotificationStackMapFlow;
import wakeup.WakeupPriority;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Settings, placement and profile access. Methods returning KeyFlow are observed streams; methods
 * taking a continuation are suspending calls.
 */
public interface SettingsRepository {
    @Nullable
    Object applyPlacement(@NotNull WakeupPriority wakeupPriority, @NotNull Continuation continuation);

    @NotNull
    KeyFlow currentSettingsFlow();

    @NotNull
    KeyFlow languageFlow();

    @Nullable
    Object migrateSettings(@NotNull Continuation continuation);

    /**
     * Gives a separate stream per WakeupPriority.
     */
    @NotNull
    KeyFlow placementFlow(@NotNull WakeupPriority wakeupPriority);

    @NotNull
    KeyFlow profileFlow();

    @Nullable
    Object recordPlacement(@NotNull WakeupPriority wakeupPriority, @NotNull Continuation continuation);

    @Nullable
    Object removeSetting(@NotNull String str, @NotNull Continuation continuation);

    /**
     * The only non-suspending mutation here; it returns nothing, so callers cannot await its
     * completion.
     */
    void resetSettings();

    @Nullable
    Object saveProfile(@NotNull String str, @NotNull Continuation continuation);

    @Nullable
    Object setNotificationsEnabled(boolean enabled, @NotNull Continuation continuation);

    @NotNull
    NotificationStackMapFlow settingsFlow(@NotNull String str);

    /**
     * Takes three required strings in a fixed order. Swapping them compiles silently.
     */
    @Nullable
    Object storeSettingValue(@NotNull String str, @NotNull String str2, @NotNull String str3, @NotNull Continuation continuation);

    @Nullable
    Object updateAccount(@NotNull String str, @NotNull Continuation continuation);

    @Nullable
    Object updateFcmToken(@NotNull Continuation continuation);
}
