/*
 * Immutable set of minimum and maximum sizes along a main axis and a cross axis, with
 * field-by-field equality, a combined hash and a readable string form.
 */
package app.grid;

import app.clip.BaseImageDecoder;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SizeBounds {
    public final int mainAxisMinSize;
    public final int mainAxisMaxSize;
    public final int crossAxisMinSize;
    public final int crossAxisMaxSize;

    public SizeBounds(int mainAxisMinSize, int mainAxisMaxSize, int crossAxisMinSize, int crossAxisMaxSize) {
        this.mainAxisMinSize = mainAxisMinSize;
        this.mainAxisMaxSize = mainAxisMaxSize;
        this.crossAxisMinSize = crossAxisMinSize;
        this.crossAxisMaxSize = crossAxisMaxSize;
    }

    @Override
    public final boolean equals(@Nullable Object object) {
        // The identity check returns early; after that the four fields are compared in declaration
        // order, and the first mismatch returns false.
        if (this == object) {
            return true;
        }
        if (!(object instanceof SizeBounds)) {
            return false;
        }
        SizeBounds other = (SizeBounds)object;
        if (this.mainAxisMinSize != other.mainAxisMinSize) {
            return false;
        }
        if (this.mainAxisMaxSize != other.mainAxisMaxSize) {
            return false;
        }
        if (this.crossAxisMinSize != other.crossAxisMinSize) {
            return false;
        }
        return this.crossAxisMaxSize == other.crossAxisMaxSize;
    }

    @Override
    public final int hashCode() {
        // The hash starts from the first field times 31, folds in the second and third fields
        // through BaseImageDecoder.combineHash, then adds the fourth field's hash directly rather
        // than combining it.
        int hash = Integer.hashCode(this.mainAxisMinSize) * 31;
        hash = BaseImageDecoder.combineHash(hash, this.mainAxisMaxSize);
        int combined = BaseImageDecoder.combineHash(hash, this.crossAxisMinSize);
        int last = Integer.hashCode(this.crossAxisMaxSize);
        return combined + last;
    }

    @Override
    @NotNull
    public final String toString() {
        // The output prefix differs from the class name; for example, bounds 0, 100, 0, 50 print
        // as OrientationIndependentConstraints(mainAxisMinSize=0, mainAxisMaxSize=100,
        // crossAxisMinSize=0, crossAxisMaxSize=50).
        StringBuilder stringBuilder = new StringBuilder("OrientationIndependentConstraints(mainAxisMinSize=");
        stringBuilder.append(this.mainAxisMinSize);
        stringBuilder.append(", mainAxisMaxSize=");
        stringBuilder.append(this.mainAxisMaxSize);
        stringBuilder.append(", crossAxisMinSize=");
        stringBuilder.append(this.crossAxisMinSize);
        stringBuilder.append(", crossAxisMaxSize=");
        stringBuilder.append(this.crossAxisMaxSize);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
