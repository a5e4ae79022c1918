/*
 * Enumerates the outcomes an ad decision can report, from ALLOWED through the DENIED_ cases to
 * BLOCKED and the two launcher values.
 */
package ads.policy;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AdDecisionReason {

    WORKER_FAIL,

    CONTENT_FETCH,

    MISSING_CONFIG,

    ALLOWED,

    DENIED_DISABLED,

    DENIED_WINDOW_DISABLED,

    DENIED_CURRENT_WINDOW_LIMIT,

    DENIED_INTERVAL_LIMIT,

    DENIED_DAILY_LIMIT,

    DENIED_ALREADY_CREATED,

    DENIED_INITIAL_DELAY,

    DENIED_REMIND_ME_LATER,


    DENIED_USER_PRESENT,

    DENIED_FULL_SCREEN_STRATEGY,

    DENIED_SCREEN_OFF_COUNTER_LIMIT,


    DENIED_CALL_IN_PROGRESS,


    DENIED_USER_SETUP_INCOMPLETE,

    BLOCKED,

    CONTENT_PROVIDER_LAUNCHER,

    MOBILE_SERVICES_LAUNCHER,

    ;


    @NotNull
    public static EnumEntries<AdDecisionReason> getEntries() {
        return $ENTRIES;
    }

    /**
     * Built once from values() when the class loads, so getEntries returns this same list on every
     * call, in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

}
