/*
 * Maps each AppSurface constant's ordinal to a fixed case number from 1 to 5, so switches over the
 * surface keep working if the enum's order changes.
 */
package app.routing;

import surface.AppSurface;

public final class SourceSwitchMap {
    public static final int[] $SwitchMap$surface$AppSurface;

    static {
        // Slots left at 0 match no case. Each write catches NoSuchFieldError, so a constant
        // missing at runtime is skipped instead of failing class initialization.
        int[] mapping = new int[AppSurface.values().length];
        try {
            mapping[AppSurface.HOME_MINUS_ONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AppSurface.NOTIFICATION_SDK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AppSurface.LOCKSCREEN_WIDGET.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AppSurface.UNSPECIFIED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AppSurface.BRIEFINGS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$surface$AppSurface = mapping;
    }
}
