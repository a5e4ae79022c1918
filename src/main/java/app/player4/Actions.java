/*
 * Holds an immutable snapshot of four flags and a share count, with value equality, a string form
 * and a hash built from every field. New snapshots come from copy$default, which takes each field
 * either from an existing snapshot or from the arguments, depending on a bit mask.
 */
package app.player4;

import hash.HashHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Actions {
    public final boolean isLiked;
    public final int sharedCount;
    public final boolean isFollowed;
    public final boolean canShowSubtitles;
    public final boolean areSubtitlesOn;

    public Actions(final boolean isLiked, final int sharedCount, final boolean isFollowed, final boolean canShowSubtitles, final boolean areSubtitlesOn) {
        this.isLiked = isLiked;
        this.sharedCount = sharedCount;
        this.isFollowed = isFollowed;
        this.canShowSubtitles = canShowSubtitles;
        this.areSubtitlesOn = areSubtitlesOn;
    }

    // Copies the given actions, replacing the values whose bit is not set in the mask.
    @NotNull
    public static Actions copy$default(final Actions actions, final boolean isLiked, final int sharedCount, final boolean isFollowed, final boolean areSubtitlesOn, final int mask) {
        // For example, mask 0x16 keeps sharedCount, isFollowed and areSubtitlesOn from actions and
        // takes only isLiked from the argument. Mask 0 takes all four arguments.
        boolean newIsLiked = (mask & 1) != 0 ? actions.isLiked : isLiked;
        int newSharedCount = (mask & 2) != 0 ? actions.sharedCount : sharedCount;
        boolean newIsFollowed = (mask & 4) != 0 ? actions.isFollowed : isFollowed;
        // canShowSubtitles has no parameter and no mask bit, so it is always carried over
        // unchanged, and bit 8 has no effect.
        boolean canShowSubtitles = actions.canShowSubtitles;
        boolean newAreSubtitlesOn = (mask & 0x10) != 0 ? actions.areSubtitlesOn : areSubtitlesOn;
        return new Actions(newIsLiked, newSharedCount, newIsFollowed, canShowSubtitles, newAreSubtitlesOn);
    }

    @NotNull
    @Override
    public final String toString() {
        return "Actions(isLiked=" + this.isLiked + ", sharedCount=" + this.sharedCount + ", isFollowed=" + this.isFollowed + ", canShowSubtitles=" + this.canShowSubtitles + ", areSubtitlesOn=" + this.areSubtitlesOn + ')';
    }

    @Override
    public final boolean equals(@Nullable final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Actions)) {
            return false;
        }
        final Actions actions = (Actions) o;
        return this.isLiked == actions.isLiked && this.sharedCount == actions.sharedCount && this.isFollowed == actions.isFollowed && this.canShowSubtitles == actions.canShowSubtitles && this.areSubtitlesOn == actions.areSubtitlesOn;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, multiplying by 31 between steps and counting each
        // boolean as 1 or 0. sharedCount enters through HashHelper.mix. For example, isLiked true
        // starts the result at 31 before the mix.
        int result = (this.isLiked ? 1 : 0) * 31;
        int mixed = HashHelper.mix(this.sharedCount, result);
        int withFollowed = (mixed + (this.isFollowed ? 1 : 0)) * 31;
        int withSubtitles = (withFollowed + (this.canShowSubtitles ? 1 : 0)) * 31;
        return withSubtitles + (this.areSubtitlesOn ? 1 : 0);
    }
}
