/*
 * Contract for items that report how their timing is measured, as one of two TimingType values;
 * the enum's entries list is built once and shared.
 */
package app.notification9;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public interface TimedItem {

    @NotNull
    public abstract TimedItem.TimingType getType();

    public static enum TimingType {
        TIME_WINDOW,
        SCREEN_OFF_COUNTER;

        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

        @NotNull
        public static EnumEntries<TimedItem.TimingType> getEntries() {
            return $ENTRIES;
        }
    }
}
