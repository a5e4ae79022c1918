/*
 * Enumerates four launch channels: two full-screen variants, notification and mobile services.
 * getEntries returns them in this declaration order.
 */
package ads.policy;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum LaunchChannel {

    LOCAL_FULL_SCREEN,

    CONTENT_PROVIDER_FULL_SCREEN,

    NOTIFICATION,

    MOBILE_SERVICES;

    @NotNull
    public static EnumEntries<LaunchChannel> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
