/*
 * Interface for launching Android intents, with nested enums for device settings, an ON/OFF
 * setting state, and settings-screen shortcuts. Implementers supply launchIntent. tryLaunchIntent
 * only forwards to it, so both calls return the same boolean and throw the same checked
 * connection, timeout, authorization, payload and wrapper exceptions. Each enum caches its
 * constants once in an EnumEntries list returned by getEntries.
 */
package com.valsaro.dm.ms.device;

import android.content.Intent;

import androidx.annotation.Keep;

import org.jetbrains.annotations.NotNull;

import app.belsario.errors.AuthorizationException;
import app.belsario.errors.ConnectionException;
import app.belsario.errors.ErrorWrapperException;
import app.belsario.errors.PayloadParseException;
import app.belsario.errors.RequestTimeoutException;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public interface DeviceManager {

    /**
     * These constants name toggleable device settings such as brightness, data, Bluetooth, Wi-Fi,
     * roaming and network selection mode.
     */
    @Keep
    public enum DeviceSetting {
        AUTO_BRIGHTNESS,
        MOBILE_DATA_ON,
        AUTO_DATE_TIME,
        BLUETOOTH,
        DATA_ROAMING,
        WIFI,
        NETWORK_SELECTION_MODE_AUTOMATIC;

        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

        @NotNull
        public static EnumEntries<DeviceSetting> getEntries() {
            return $ENTRIES;
        }
    }

    /**
     * There are only two states, so a setting here is either on or off, with no unknown value.
     */
    @Keep
    public enum DeviceSettingState {
        ON,
        OFF;

        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

        @NotNull
        public static EnumEntries<DeviceSettingState> getEntries() {
            return $ENTRIES;
        }
    }

    /**
     * These constants name settings areas a shortcut can open, from language and display to
     * battery, payments and airplane mode.
     */
    @Keep
    public enum DeviceShortcut {
        LANGUAGE_SHORTCUT,
        SOUND_NOTIFICATION_SHORTCUT,
        DISPLAY_SHORTCUT,
        NETWORK_SETTINGS_SHORTCUT,
        STORAGE_SHORTCUT,
        ACCESSIBILITY_SHORTCUT,
        SECURITY_SHORTCUT,
        LOCATION_SHORTCUT,
        DEFAULT_SMS_SHORTCUT,
        ACCOUNT_SHORTCUT,
        KEYBOARD_SHORTCUT,
        BATTERY_SHORTCUT,
        NFC_PAYMENT_SHORTCUT,
        DATA_SAVER_SHORTCUT,
        SATELLITE_SHORTCUT,
        AIRPLANE_MODE_SHORTCUT;

        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

        @NotNull
        public static EnumEntries<DeviceShortcut> getEntries() {
            return $ENTRIES;
        }
    }

    /**
     * Callers must handle all five declared checked exceptions, since any of them may come out of
     * a launch.
     */
    boolean launchIntent(@NotNull Intent intent) throws ConnectionException, ErrorWrapperException, RequestTimeoutException, AuthorizationException, PayloadParseException;

    /**
     * By default this forwards directly to launchIntent, with no extra catching, so the exceptions
     * pass straight through to the caller.
     */
    default boolean tryLaunchIntent(@NotNull Intent intent) throws ConnectionException, ErrorWrapperException, RequestTimeoutException, AuthorizationException, PayloadParseException {
        return launchIntent(intent);
    }
}
