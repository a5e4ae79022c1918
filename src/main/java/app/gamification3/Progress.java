/*
 * Immutable pair of ints, progress and target, compared by value.
 */
package app.gamification3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Progress {
    public final int progress;
    public final int target;

    public Progress(
        int progress,
        int target) {
        this.progress = progress;
        this.target = target;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Progress)) {
            return false;
        }
        Progress that = (Progress) other;
        if (this.progress != that.progress) {
            return false;
        }
        return this.target == that.target;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so Progress(2, 5) hashes to 2 * 31 + 5 = 67;
        // equal pairs always give equal hashes.
        return (Integer.hashCode(this.progress) * 31) + Integer.hashCode(this.target);
    }

    @Override
    @NotNull
    public final String toString() {
        // For example, Progress(2, 5) prints as "Progress(progress=2, target=5)".
        return "Progress(progress=" + this.progress + ", target=" + this.target + ")";
    }
}
