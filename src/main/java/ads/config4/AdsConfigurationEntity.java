/*
 * Holds an ad configuration record, one int id and three long thresholds, as an immutable value.
 * Its equals, hashCode and toString all cover every field. Two instances are equal exactly when
 * all four fields match, and equal instances then get equal hash codes.
 */
package ads.config4;

import hashing.LongHashHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AdsConfigurationEntity {
    public final int entityId;
    public final long eligibleForAdAfterTransitions;
    public final long eligibleForAdAfterMinutes;
    public final long resetCountersAfterMinutes;

    public AdsConfigurationEntity(int entityId, long eligibleForAdAfterTransitions, long eligibleForAdAfterMinutes, long resetCountersAfterMinutes) {
        this.entityId = entityId;
        this.eligibleForAdAfterTransitions = eligibleForAdAfterTransitions;
        this.eligibleForAdAfterMinutes = eligibleForAdAfterMinutes;
        this.resetCountersAfterMinutes = resetCountersAfterMinutes;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdsConfigurationEntity)) {
            return false;
        }
        AdsConfigurationEntity other = (AdsConfigurationEntity) obj;
        // Plain == is exact for the int and the longs; the order of the checks only changes how
        // soon a mismatch returns false.
        return this.entityId == other.entityId &&
                this.eligibleForAdAfterTransitions == other.eligibleForAdAfterTransitions &&
                this.eligibleForAdAfterMinutes == other.eligibleForAdAfterMinutes &&
                this.resetCountersAfterMinutes == other.resetCountersAfterMinutes;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order, starting from entityId times 31, so an id of 2
        // starts the hash at 62.
        int hash = this.entityId * 31;
        long transitions = this.eligibleForAdAfterTransitions;
        // The running hash, the field and 31 go to LongHashHelper.mix, and the two middle fields
        // are each folded in this way.
        int transitionsHash = LongHashHelper.mix(hash, transitions, 31);
        long minutes = this.eligibleForAdAfterMinutes;
        // The last field's Long.hashCode is added after the other three are mixed in, so
        // reordering these steps changes the hash values but not equality.
        return Long.hashCode(this.resetCountersAfterMinutes) + LongHashHelper.mix(transitionsHash, minutes, 31);
    }

    @Override
    @NotNull
    public final String toString() {
        StringBuilder sb = new StringBuilder("AdsConfigurationEntity(entityId=");
        sb.append(this.entityId);
        sb.append(", eligibleForAdAfterTransitions=");
        sb.append(this.eligibleForAdAfterTransitions);
        sb.append(", eligibleForAdAfterMinutes=");
        sb.append(this.eligibleForAdAfterMinutes);
        sb.append(", resetCountersAfterMinutes=");
        return sb.append(this.resetCountersAfterMinutes).append(")").toString();
    }
}
