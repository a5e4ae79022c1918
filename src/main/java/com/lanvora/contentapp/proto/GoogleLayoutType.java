/*
 * Defines a protobuf-lite enum of layout types and converts between these constants and their wire
 * numbers. forNumber does the number-to-constant lookup, and both the value map and the verifier
 * delegate to it. So any number outside 0 to 4 becomes null there, not UNRECOGNIZED. getNumber
 * goes the other way and refuses UNRECOGNIZED, whose -1 is not a wire number.
 */
package com.lanvora.contentapp.proto;

import com.google.protobuf.Internal;

public enum GoogleLayoutType implements Internal.EnumLite {
    GOOGLE_LAYOUT_TYPE_UNSPECIFIED(0),
    GOOGLE_LAYOUT_TYPE_BANNER(1),
    GOOGLE_LAYOUT_TYPE_MPU(2),
    GOOGLE_LAYOUT_TYPE_NATIVE(3),
    GOOGLE_LAYOUT_TYPE_NATIVE_ADAPTIVE(4),
    UNRECOGNIZED(-1);
    
    public static final int GOOGLE_LAYOUT_TYPE_BANNER_VALUE = 1;
    public static final int GOOGLE_LAYOUT_TYPE_MPU_VALUE = 2;
    public static final int GOOGLE_LAYOUT_TYPE_NATIVE_ADAPTIVE_VALUE = 4;
    public static final int GOOGLE_LAYOUT_TYPE_NATIVE_VALUE = 3;
    public static final int GOOGLE_LAYOUT_TYPE_UNSPECIFIED_VALUE = 0;
    /**
     * Lookup handed to the protobuf runtime through internalGetValueMap; it returns whatever
     * forNumber returns, including null for unknown numbers.
     */
    private static final Internal.EnumLiteMap<GoogleLayoutType> internalValueMap = new Internal.EnumLiteMap<GoogleLayoutType>() {
        @Override
        public GoogleLayoutType findValueByNumber(int number) {
            return GoogleLayoutType.forNumber(number);
        }
    };
    private final int value;

    public static final class LayoutTypeVerifier implements Internal.EnumVerifier {
        public static final LayoutTypeVerifier INSTANCE = new LayoutTypeVerifier();

        @Override
        public final boolean isInRange(int number) {
            // True only for 0 to 4; for example 7 gives null from forNumber, so the result is
            // false.
            return GoogleLayoutType.forNumber(number) != null;
        }
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED stores -1, which no number maps back to, so it throws rather than returning
        // that value.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    @java.lang.Deprecated
    public static GoogleLayoutType valueOf(int number) {
        return forNumber(number);
    }

    /**
     * Unknown numbers yield null, never UNRECOGNIZED; forNumber(-1) is null even though
     * UNRECOGNIZED holds -1.
     */
    public static GoogleLayoutType forNumber(int number) {
        switch (number) {
            case 0:
                return GOOGLE_LAYOUT_TYPE_UNSPECIFIED;
            case 1:
                return GOOGLE_LAYOUT_TYPE_BANNER;
            case 2:
                return GOOGLE_LAYOUT_TYPE_MPU;
            case 3:
                return GOOGLE_LAYOUT_TYPE_NATIVE;
            case 4:
                return GOOGLE_LAYOUT_TYPE_NATIVE_ADAPTIVE;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<GoogleLayoutType> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return LayoutTypeVerifier.INSTANCE;
    }

    private GoogleLayoutType(int value) {
        this.value = value;
    }
}
