/*
 * Holds one value's index, its rounding difference and a mutable output, with equality over all
 * three fields. RoundingDiffComparator orders helpers by largest roundingDiff and
 * InputIndexComparator orders them by inputIndex.
 */
package app.ads.usecases;

@SuppressWarnings({"unused", "RedundantSuppression"})
public final class RoundingHelper {

    public final int inputIndex;

    public final float roundingDiff;

    // output is the only mutable field and is part of equals and hashCode, so changing it while a
    // helper is in a hash set moves its hash.
    public int output;

    public RoundingHelper(float roundingDiff, int inputIndex, int output) {
        this.inputIndex = inputIndex;
        this.roundingDiff = roundingDiff;
        this.output = output;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoundingHelper)) {
            return false;
        }
        RoundingHelper helper = (RoundingHelper) obj;
        int inputIndexObj = helper.inputIndex;
        if (inputIndex != inputIndexObj) {
            return false;
        }
        // Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f,
        // which matches Float.hashCode below.
        if (Float.compare(roundingDiff, helper.roundingDiff) != 0) {
            return false;
        }
        return output == helper.output;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(inputIndex);
        // For inputIndex 2, roundingDiff 0.0f and output 1 this gives (0 + 2*31)*31 = 1922, then
        // 1922 + 1 = 1923.
        result = (Float.hashCode(roundingDiff) + result * 31) * 31;
        return result + Integer.hashCode(output);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Helper(inputIndex=")
                .append(inputIndex)
                .append(", roundingDiff=")
                .append(roundingDiff)
                .append(", output=");
        builder.append(output);
        builder.append(')');
        return builder.toString();
    }
}
