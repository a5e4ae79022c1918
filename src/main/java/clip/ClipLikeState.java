/*
 * Value type that wraps one liked flag. Equality, hash and text form all depend only on that flag.
 */
package clip;

import text.NameBuilder;

public final class ClipLikeState {

    public final boolean isLiked;

    public ClipLikeState(boolean isLiked) {
        this.isLiked = isLiked;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClipLikeState)) {
            return false;
        }
        return this.isLiked == ((ClipLikeState) obj).isLiked;
    }

    @Override
    public final int hashCode() {
        boolean liked = this.isLiked;
        if (liked) {
            return 1;
        }
        return liked ? 1 : 0;
    }

    @Override
    public final String toString() {
        return NameBuilder.appendAndClose(new StringBuilder("ClipLikeState(isLiked="), this.isLiked, ')');
    }
}
