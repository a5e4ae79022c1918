package ad.tracker;

import org.jetbrains.annotations.Nullable;

import qx.Q0_2;

public final class AdHolder {
    /**
     * Empty until a job is assigned; callers must check for null.
     */
    @Nullable
    public Q0_2 job;
}
