/*
 * Value holding one count that must be positive, with equality and hashing based on that count
 * alone.
 */
package app.grid;

import org.jetbrains.annotations.Nullable;

public final class GridSettings {
    public final int count;

    public GridSettings(int count) {
        this.count = count;
        // The field is set before the check, but a throw leaves no object behind; for example, new
        // GridSettings(0) throws IllegalArgumentException.
        if (count <= 0) {
            String message = "Fixed count must be a positive value, but "
                    + count;
            throw new IllegalArgumentException(message);
        }
    }

    @Override
    public final boolean equals(@Nullable Object object) {
        // instanceof is false for null, so equals(null) returns false without a cast.
        if (!(object instanceof GridSettings)) {
            return false;
        }
        int otherCount = ((GridSettings)object).count;
        return this.count == otherCount;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.count);
    }
}
