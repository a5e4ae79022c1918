/*
 * Contract for items that report how they are displayed, as one of four DisplayType values (three
 * full-screen kinds and a notification); getEntries returns a shared list built once.
 */
package app.notification9;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public interface TypedItem {

    @NotNull
    public abstract TypedItem.DisplayType getType();

    public static enum DisplayType {
        LOCAL_FULL_SCREEN,
        CONTENT_PROVIDER_FULL_SCREEN,
        MOBILE_SERVICES_FULL_SCREEN,
        NOTIFICATION;

        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

        @NotNull
        public static EnumEntries<TypedItem.DisplayType> getEntries() {
            return $ENTRIES;
        }
    }

}
