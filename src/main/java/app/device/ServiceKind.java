/*
 * Three service kinds, NONE among them; getEntries returns the EnumEntries list built once from
 * values(), in declaration order.
 */
package app.device;

import org.jetbrains.annotations.NotNull;

public enum ServiceKind {
    SERVICE_RIBBON,
    SERVICE_BRIEFINGS,
    NONE;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    @NotNull
    public static kotlin.enums.EnumEntries<ServiceKind> getEntries() {
        return $ENTRIES;
    }
}
