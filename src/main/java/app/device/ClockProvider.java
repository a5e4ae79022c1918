/*
 * Reads wall-clock time, either as the current moment or as the start of today in the device's
 * zone.
 */
package app.device;

import java.time.Instant;
import java.time.temporal.ChronoUnit;

import org.jetbrains.annotations.NotNull;

import status.time.Millis;

public final class ClockProvider {
    @NotNull
    public final DeviceInfo2 environment;

    public ClockProvider(@NotNull DeviceInfo2 environment) {
        this.environment = environment;
    }

    public final long getNowMillis() {
        long nowMillis = System.currentTimeMillis();
        Millis.checkNonNegative(nowMillis);
        return nowMillis;
    }

    /**
     * Converts now to the zone from getTimeZoneId and truncates to midnight; at 01:30 in UTC+2
     * this gives 22:00 UTC of the previous day.
     */
    public final long getStartOfDayMillis() {
        return Instant.now().atZone(this.environment.getTimeZoneId()).truncatedTo(ChronoUnit.DAYS).toInstant().toEpochMilli();
    }
}
