/*
 * Turns configuration strings into launcher settings: a time of day and two strategy enums. The
 * helpers live on the companion with @JvmStatic, so Java callers reach them on the class, and none
 * of them uses the constructor fields.
 */
package app.launcher.config

import briefing.FullScreenValidator.ValidatorStrategy
import briefing.UserAreaBriefingLauncher.LauncherStrategy
import app.device.DeviceInfo2
import app.notification9.NotificationToggles
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

class LauncherConfigParser(
    val deviceInfoUtil: DeviceInfo2,
    val fullScreenLauncherAvailability: NotificationToggles
) {
    companion object {

        @JvmStatic
        fun parseLocalTime(value: String): LocalTime? {
            return try {
                // Needs two-digit hour and minute: "07:30" parses, but "7:30" or "25:00" gives
                // null instead of throwing.
                LocalTime.parse(value, DateTimeFormatter.ofPattern("HH:mm"))
            } catch (e: DateTimeParseException) {
                null
            }
        }

        @JvmStatic
        fun parseFullScreenValidatorStrategy(value: String): ValidatorStrategy {
            val values = ValidatorStrategy.entries.map { it.value }
            // Matches the strategy's value ignoring case; an unknown value throws
            // IllegalStateException listing the allowed values.
            return ValidatorStrategy.entries.firstOrNull { it.value.equals(value, true) }
                ?: error("Wrong FS Validator Strategy configured.\nPossible values: $values")
        }

        @JvmStatic
        fun parseBriefingsLauncherStrategy(value: String): LauncherStrategy {
            val values = LauncherStrategy.entries.map { it.value }
            // Works like the validator parser: case-insensitive match, or IllegalStateException
            // listing the allowed values.
            return LauncherStrategy.entries.firstOrNull { it.value.equals(value, true) }
                ?: error("Wrong Briefings Launcher Strategy configured.\nPossible values: $values")
        }
    }
}
