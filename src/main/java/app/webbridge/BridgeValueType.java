package app.webbridge;

import org.jetbrains.annotations.NotNull;

import Qw.a_2;
import Qw.b_2;

/**
 * Value kinds a bridge call can carry.
 */
public enum BridgeValueType {
    STRING,
    JS_OBJECT,
    INT,
    BOOLEAN;

    private static final a_2<BridgeValueType> $ENTRIES = b_2.a(values());

    @NotNull
    public static a_2<BridgeValueType> getEntries() {
        return $ENTRIES;
    }
}
