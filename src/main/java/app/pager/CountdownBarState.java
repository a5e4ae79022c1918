/*
 * Immutable value for a countdown bar: whether progress shows, the progress fraction, the whole
 * seconds left and whether it blinks. Equality and hashing use all four fields, copy rebuilds a
 * state with a bit mask choosing which fields to keep, and the no-argument constructor yields
 * false, 0, 0 and false.
 */
package app.pager;

public final class CountdownBarState {

    public final boolean shouldShowProgress;
    public final float progress;
    public final int secondsLeft;
    public final boolean isBlinking;

    public CountdownBarState(boolean z, float f, int i, boolean z2) {
        this.shouldShowProgress = z;
        this.progress = f;
        this.secondsLeft = i;
        this.isBlinking = z2;
    }

    // Each bit of the mask keeps the matching value of the given state instead of the passed one
    public static CountdownBarState copy(CountdownBarState countdownBarState, boolean z, float f, int i, boolean z2, int i2) {
        // Example: a mask of 10 (bits 2 and 8) keeps progress and isBlinking from the given state
        // and takes shouldShowProgress and secondsLeft from the arguments; a mask of 0 uses the
        // arguments only.
        boolean shouldShowProgress = (i2 & 1) != 0 ? countdownBarState.shouldShowProgress : z;
        float progress = (i2 & 2) != 0 ? countdownBarState.progress : f;
        int secondsLeft = (i2 & 4) != 0 ? countdownBarState.secondsLeft : i;
        boolean isBlinking = (i2 & 8) != 0 ? countdownBarState.isBlinking : z2;
        return new CountdownBarState(shouldShowProgress, progress, secondsLeft, isBlinking);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CountdownBarState)) {
            return false;
        }
        CountdownBarState countdownBarState = (CountdownBarState) obj;
        // Float.compare makes NaN equal to NaN and tells 0.0 from -0.0, unlike ==.
        return this.shouldShowProgress == countdownBarState.shouldShowProgress && Float.compare(this.progress, countdownBarState.progress) == 0 && this.secondsLeft == countdownBarState.secondsLeft && this.isBlinking == countdownBarState.isBlinking;
    }

    public final int hashCode() {
        int i = (this.shouldShowProgress ? 1 : 0) * 31;
        // Works out to ((show*31 + hash(progress))*31 + secondsLeft)*31 + blink; the default state
        // hashes to 0 because Float.hashCode(0.0f) is 0.
        int iHashCombine = (this.secondsLeft + (Float.hashCode(this.progress) + i) * 31) * 31;
        return iHashCombine + (this.isBlinking ? 1 : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CountdownBarState(shouldShowProgress=");
        sb.append(this.shouldShowProgress);
        sb.append(", progress=");
        sb.append(this.progress);
        sb.append(", secondsLeft=");
        sb.append(this.secondsLeft);
        sb.append(", isBlinking=");
        return sb.append(this.isBlinking).append(')').toString();
    }

    public CountdownBarState() {
        this(false, 0.0f, 0, false);
    }
}
