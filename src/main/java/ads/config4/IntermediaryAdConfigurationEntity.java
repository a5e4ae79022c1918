/*
 * Wraps one long, afterFeedReturns, as a value object. Its entity id is not stored but fixed at 1,
 * which shows in both hashCode and toString.
 */
package ads.config4;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class IntermediaryAdConfigurationEntity {
    public final long afterFeedReturns;

    public IntermediaryAdConfigurationEntity(long afterFeedReturns) {
        this.afterFeedReturns = afterFeedReturns;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntermediaryAdConfigurationEntity)) {
            return false;
        }
        IntermediaryAdConfigurationEntity other = (IntermediaryAdConfigurationEntity) obj;
        // Only afterFeedReturns decides equality, because the id is a constant.
        return true && this.afterFeedReturns == other.afterFeedReturns;
    }

    @Override
    public final int hashCode() {
        // The fixed id takes the first slot: Integer.hashCode(1) * 31 is 31, so afterFeedReturns
        // of 4 hashes to Long.hashCode(4) + 31 = 35.
        int intValue = (Integer.hashCode(1) * 31);
        return Long.hashCode(this.afterFeedReturns) + intValue;
    }

    @Override
    @NotNull
    public final String toString() {
        StringBuilder sb = new StringBuilder("IntermediaryAdConfigurationEntity(entityId=1, afterFeedReturns=");
        return sb.append(this.afterFeedReturns).append(")").toString();
    }
}
