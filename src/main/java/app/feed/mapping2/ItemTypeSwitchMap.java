/*
 * Builds a lookup table from ItemType ordinals to small case numbers, so a switch over the enum
 * can use fixed ints: GARRETIX maps to 1, ARTICLE to 2, and any other ordinal to 0.
 */
package app.feed.mapping2;

import com.lanvora.contentapp.proto.GetNotificationResponse;

public final class ItemTypeSwitchMap {
    public static final int[] $SwitchMap$com$lanvora$contentapp$proto$GetNotificationResponse$ItemType;

    static {
        int[] ordinals = new int[GetNotificationResponse.ItemType.values().length];
        // Each constant gets its own try, so one constant failing to resolve does not stop the
        // next from being mapped.
        try {
            ordinals[GetNotificationResponse.ItemType.ITEM_TYPE_GARRETIX.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime, leave unmapped
        }
        try {
            ordinals[GetNotificationResponse.ItemType.ITEM_TYPE_ARTICLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime, leave unmapped
        }
        $SwitchMap$com$lanvora$contentapp$proto$GetNotificationResponse$ItemType = ordinals;
    }
}
