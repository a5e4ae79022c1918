/*
 * Labels each network connection state with a type string and a subtype string, both read through
 * getters. The four cellular generations share type MOBILE and differ only by subtype, NONE
 * reports subtype OFFLINE, and UNKNOWN has an empty subtype.
 */
package app.feed.model2;

import org.jetbrains.annotations.NotNull;

public enum ConnectionType {
    TWO_G("MOBILE", "2G"),
    THREE_G("MOBILE", "3G"),
    FOUR_G("MOBILE", "4G"),
    FIVE_G("MOBILE", "5G"),
    WIFI("WIFI", "WIFI"),
    NONE("NONE", "OFFLINE"),
    UNKNOWN("UNKNOWN", "");

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    @NotNull
    public static final Companion Companion = new Companion();

    @NotNull
    private final String type;

    @NotNull
    private final String subType;

    ConnectionType(String type, String subType) {
        this.type = type;
        this.subType = subType;
    }

    @NotNull
    public static kotlin.enums.EnumEntries<ConnectionType> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getSubType() {
        return this.subType;
    }

    @NotNull
    public final String getType() {
        return this.type;
    }

    /**
     * Companion has no members; the static Companion field only holds one instance of it.
     */
    public static final class Companion {}
}
