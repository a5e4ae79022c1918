/*
 * Enum with one constant, MAIN, whose string value is "main"; getEntries returns an EnumEntries
 * list built once from values() in declaration order.
 */
package app.gamification3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum Placement {

 MAIN ("main");

 @NotNull
 private final String value;

 @NotNull
    public final String getValue() {
        return value;
    }

 private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

 Placement(String i) {
        this.value = i;
    }

 @NotNull
    public static EnumEntries<Placement> getEntries() {
        return $ENTRIES;
    }
}
