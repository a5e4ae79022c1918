/*
 * Defines a protobuf-lite enum of view types, mapping wire numbers to constants through forNumber.
 * The value map and the verifier both delegate to forNumber. The numbering skips 5, so valid
 * numbers are 0 to 4 and 6 to 9. Any other number, including 5, resolves to null. getNumber
 * returns each constant's number but throws for UNRECOGNIZED.
 */
package com.lanvora.contentapp.proto;

import com.google.protobuf.Internal;

public enum GoogleViewType implements Internal.EnumLite {
    GOOGLE_VIEW_TYPE_UNSPECIFIED(0),
    GOOGLE_VIEW_TYPE_SMALL(1),
    GOOGLE_VIEW_TYPE_MEDIUM(2),
    GOOGLE_VIEW_TYPE_LARGE(3),
    GOOGLE_VIEW_TYPE_ARTICLE(4),
    GOOGLE_VIEW_TYPE_CARD(6),
    GOOGLE_VIEW_TYPE_ADAPTIVE(7),
    GOOGLE_VIEW_TYPE_HALF_SCREEN(8),
    GOOGLE_VIEW_TYPE_COLLAPSIBLE(9),
    UNRECOGNIZED(-1);
    
    public static final int GOOGLE_VIEW_TYPE_ADAPTIVE_VALUE = 7;
    public static final int GOOGLE_VIEW_TYPE_ARTICLE_VALUE = 4;
    public static final int GOOGLE_VIEW_TYPE_CARD_VALUE = 6;
    public static final int GOOGLE_VIEW_TYPE_COLLAPSIBLE_VALUE = 9;
    public static final int GOOGLE_VIEW_TYPE_HALF_SCREEN_VALUE = 8;
    public static final int GOOGLE_VIEW_TYPE_LARGE_VALUE = 3;
    public static final int GOOGLE_VIEW_TYPE_MEDIUM_VALUE = 2;
    public static final int GOOGLE_VIEW_TYPE_SMALL_VALUE = 1;
    public static final int GOOGLE_VIEW_TYPE_UNSPECIFIED_VALUE = 0;
    /**
     * The protobuf runtime resolves numbers through this map, so its null for unknown numbers is
     * exactly forNumber's.
     */
    private static final Internal.EnumLiteMap<GoogleViewType> internalValueMap = new Internal.EnumLiteMap<GoogleViewType>() {
        @Override
        public GoogleViewType findValueByNumber(int number) {
            return GoogleViewType.forNumber(number);
        }
    };
    private final int value;

    public static final class ViewTypeVerifier implements Internal.EnumVerifier {
        public static final ViewTypeVerifier INSTANCE = new ViewTypeVerifier();

        @Override
        public final boolean isInRange(int number) {
            // Accepts 0 to 4 and 6 to 9; for example, isInRange(5) calls forNumber(5), gets null
            // and returns false.
            return GoogleViewType.forNumber(number) != null;
        }
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED carries -1, which is not a valid number, so asking for it throws instead.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    @java.lang.Deprecated
    public static GoogleViewType valueOf(int number) {
        return forNumber(number);
    }

    /**
     * Returns null rather than UNRECOGNIZED for anything without a constant, so callers must check
     * for null.
     */
    public static GoogleViewType forNumber(int number) {
        switch (number) {
            case 0:
                return GOOGLE_VIEW_TYPE_UNSPECIFIED;
            case 1:
                return GOOGLE_VIEW_TYPE_SMALL;
            case 2:
                return GOOGLE_VIEW_TYPE_MEDIUM;
            case 3:
                return GOOGLE_VIEW_TYPE_LARGE;
            case 4:
                return GOOGLE_VIEW_TYPE_ARTICLE;
            // 5 has no constant and shares the default branch. The following cases 6 to 9 are
            // still reached directly, because a switch jumps to its matching label.
            case 5:
            default:
                return null;
            case 6:
                return GOOGLE_VIEW_TYPE_CARD;
            case 7:
                return GOOGLE_VIEW_TYPE_ADAPTIVE;
            case 8:
                return GOOGLE_VIEW_TYPE_HALF_SCREEN;
            case 9:
                return GOOGLE_VIEW_TYPE_COLLAPSIBLE;
        }
    }

    public static Internal.EnumLiteMap<GoogleViewType> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return ViewTypeVerifier.INSTANCE;
    }

    private GoogleViewType(int value) {
        this.value = value;
    }
}
