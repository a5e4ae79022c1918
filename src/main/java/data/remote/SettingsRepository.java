/*
 * Settings contract that combines KeyFlow streams, suspending commands and the void resetSettings.
 * Most suspending calls complete with Unit. removeSetting completes with a
 * NotificationChannelModel, while updateAccount and fetchSetting complete with a DomainResult that
 * wraps a NotificationItem or Unit. Three methods key placement by WakeupPriority: one applies it,
 * one records it, and one observes it as a Boolean flow.
 */
package data.remote;

import kotlin.coroutines.Continuation;
import app.datastore.KeyFlow;
import app.notification11.NotificationChannelModel;
import app.notification11.NotificationItem;
import app.result3.DomainResult;
import kotlin.Unit;
import app.notifications3.NotificationStackMapFlow;
import wakeup.WakeupPriority;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SettingsRepository {
    @Nullable
    Object applyPlacement(@NotNull WakeupPriority wakeupPriority, @NotNull Continuation<? super Unit> continuation);

    @NotNull
    KeyFlow<String> currentSettingsFlow();

    @NotNull
    KeyFlow<Boolean> languageFlow();

    @Nullable
    Object migrateSettings(@NotNull Continuation<? super Unit> continuation);

    @NotNull
    KeyFlow<Boolean> placementFlow(@NotNull WakeupPriority wakeupPriority);

    @NotNull
    KeyFlow<Integer> profileFlow();

    @Nullable
    Object recordPlacement(@NotNull WakeupPriority wakeupPriority, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object removeSetting(@NotNull String str, @NotNull Continuation<? super NotificationChannelModel> continuation);

    void resetSettings();

    @Nullable
    Object saveProfile(@NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object setNotificationsEnabled(boolean enabled, @NotNull Continuation<? super Unit> continuation);

    @NotNull
    NotificationStackMapFlow settingsFlow(@NotNull String str);

    @Nullable
    Object storeSettingValue(@NotNull String str, @NotNull Continuation<? super Unit> continuation);

    @NotNull
    Object updateAccount(@NotNull String str, @NotNull String str2, @NotNull String str3, @NotNull Continuation<? super DomainResult<NotificationItem>> continuation);

    @NotNull
    Object fetchSetting(@NotNull String str, @NotNull Continuation<? super DomainResult<Unit>> continuation);
}
