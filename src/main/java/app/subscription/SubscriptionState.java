/*
 * Two subscription states, with isSubscribed true only for Subscribed.
 */
package app.subscription;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SubscriptionState {
    Unsubscribed,
    Subscribed;

    /**
     * Built once from values() and returned by getEntries, so each call gets the same object.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<SubscriptionState> getEntries() {
        return $ENTRIES;
    }

    public final boolean isSubscribed() {
        return this == Subscribed;
    }
}
