/*
 * Enumerates the value kinds passed across the web bridge: string, JavaScript object, integer and
 * boolean, available as a cached entries list.
 */
package app.webbridge;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BridgeValueType {
    STRING,
    JS_OBJECT,
    INT,
    BOOLEAN;

    private static final EnumEntries<BridgeValueType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<BridgeValueType> getEntries() {
        return $ENTRIES;
    }
}
