/*
 * Lists four notification modes, each with a lowercase string code from getValue. Two predicates
 * split them: FS_AND_NOTIFICATION answers true to both hasForegroundService and
 * hasWakeupNotifications, and NONE answers false to both.
 */
package briefing;

import kotlin.collections.ArraysKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum BriefingNotificationMode {
    FOREGROUND_SERVICE("foreground_service"),
    WAKEUP_NOTIFICATION("wakeup_notification"),
    FS_AND_NOTIFICATION("fs_and_notification"),
    NONE("none");

    @NotNull
    private final String value;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    private BriefingNotificationMode(String value) {
        this.value = value;
    }

    @NotNull
    public static EnumEntries<BriefingNotificationMode> getEntries() {
        return entries;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }

    public final boolean hasForegroundService() {
        // A new two-element array is built on every call and searched with ArraysKt.contains, so
        // only these two modes return true.
        BriefingNotificationMode[] modes = {FOREGROUND_SERVICE, FS_AND_NOTIFICATION};
        return ArraysKt.contains(modes, this);
    }

    public final boolean hasWakeupNotifications() {
        // WAKEUP_NOTIFICATION and FS_AND_NOTIFICATION are the only modes that answer true here.
        BriefingNotificationMode[] modes = {WAKEUP_NOTIFICATION, FS_AND_NOTIFICATION};
        return ArraysKt.contains(modes, this);
    }
}
