/*
 * A mutable holder for one nullable coroutine Job reference.
 */
package ad.tracker;

import org.jetbrains.annotations.Nullable;

import kotlinx.coroutines.Job;

public final class AdHolder {
    @Nullable
    public Job job;
}
