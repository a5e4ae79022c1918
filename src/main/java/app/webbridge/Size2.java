/*
 * Immutable width and height pair with value equality, so two instances with the same dimensions
 * compare equal and hash alike.
 */
package app.webbridge;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Size2 {
    public final int height;
    public final int width;

    /**
     * Parameters come in width, height order, the reverse of the field declarations.
     */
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
        Size2 size2 = (Size2) obj;
        return this.width == size2.width && this.height == size2.height;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so width 2 and height 3 give 2 * 31 + 3 = 65.
        return (Integer.hashCode(this.width) * 31) + Integer.hashCode(this.height);
    }

    @Override
    @NotNull
    public final String toString() {
        return "Size(width=" + this.width + ", height=" + this.height + ")";
    }
}
