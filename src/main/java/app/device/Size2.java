/*
 * Immutable width and height pair with value equality, so two sizes with equal dimensions match as
 * map keys.
 */
package app.device;

import app.bundle.IndexedMapper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Size2 {
    public final int height;
    public final int width;

    public Size2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Size2)) {
            return false;
        }
        Size2 other = (Size2) obj;
        if (this.width != other.width) {
            return false;
        }
        return this.height == other.height;
    }

    /**
     * Integer.hashCode returns the value itself, so this is 31 * width + height; Size2(2, 3)
     * hashes to 65.
     */
    @Override
    public final int hashCode() {
        return Integer.hashCode(this.height) + (Integer.hashCode(this.width) * 31);
    }

    @Override
    @NotNull
    public final String toString() {
        // For Size2(2, 3) the builder holds "Size(width=2, height=" before the height, the closing
        // parenthesis and the builder go to IndexedMapper.joinIndexAndText, whose result is
        // returned.
        StringBuilder sb = new StringBuilder("Size(width=");
        sb.append(this.width);
        sb.append(", height=");
        return IndexedMapper.joinIndexAndText(this.height, ")", sb);
    }
}
