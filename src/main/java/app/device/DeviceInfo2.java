/*
 * Describes the device through hardware, screen, network, locale and identity values, plus flush,
 * reset and a suspending profile load. Its time zone feeds the start-of-day calculation in
 * ClockProvider.
 */
package app.device;

import java.time.ZoneId;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DeviceInfo2 extends DeviceProvider {
    int getApiLevel();

    long getElapsedMillis();

    float getScreenDensity();

    int getScreenHeightInPixels();

    int getScreenWidthInPixels();

    long getTotalMemory();

    boolean isOnline();

    boolean isRooted();

    boolean isTablet();

    @NotNull
    void flush();

    @NotNull
    String getDeviceId();

    @NotNull
    String getLanguage();

    @NotNull
    String getLocale();

    @NotNull
    String getManufacturer();

    @NotNull
    String getModel();

    @NotNull
    String getOsName();

    @NotNull
    ZoneId getTimeZoneId();

    @NotNull
    String getUserAgent();

    @NotNull
    void reset();

    /**
     * Kotlin suspend style: returns the profile String directly or the suspended marker, resuming
     * the continuation later.
     */
    @Nullable
    Object loadProfile(@NotNull kotlin.coroutines.Continuation<? super String> continuation);
}
