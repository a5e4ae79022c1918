/*
 * Immutable pair of floats, a fraction and a duration, with value equality through Float.compare,
 * a hash of fraction*31 plus duration, and a toString that lists both fields.
 */
package app.pager;

public final class PageProgressUpdate {

    public final float fraction;
    public final float duration;

    public PageProgressUpdate(float f, float f2) {
        this.fraction = f;
        this.duration = f2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageProgressUpdate)) {
            return false;
        }
        PageProgressUpdate pageProgressUpdate = (PageProgressUpdate) obj;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0.
        return Float.compare(this.fraction, pageProgressUpdate.fraction) == 0 && Float.compare(this.duration, pageProgressUpdate.duration) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.duration) + (Float.hashCode(this.fraction) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PageProgressUpdate(fraction=");
        sb.append(this.fraction);
        sb.append(", duration=");
        return sb.append(this.duration).append(')').toString();
    }
}
