/*
 * Two sync frequencies with stable ids, HOURLY as 0 and DAILY as 1, with HOURLY as the DEFAULT.
 * getNextType cycles between them, and Companion holds no members.
 */
package navigation2;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;

public enum SyncFrequency {
    HOURLY(0),
    DAILY(1);
    
    @NotNull
    public static final SyncFrequency DEFAULT = HOURLY;
    @NotNull
    public static final Companion Companion = new Companion();
    public final int id;

    public static final class Companion {
    }

    private SyncFrequency(int id2) {
        this.id = id2;
    }

    public final int getId() {
        return this.id;
    }

    @NotNull
    public final SyncFrequency getNextType() {
        // Toggles between the two constants, so HOURLY gives DAILY and calling again gives HOURLY.
        // The default branch cannot be reached while only these two exist.
        switch (this) {
            case HOURLY:
                return DAILY;
            case DAILY:
                return HOURLY;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
