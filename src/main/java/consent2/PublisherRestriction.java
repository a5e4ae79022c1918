/*
 * Holds one publisher restriction, made of a purpose id, a RestrictionType and the vendor ids it
 * covers, and compares restrictions by value on all three fields.
 */
package consent2;

import com.iabtcf.utils.IntIterable;
import com.iabtcf.v2.RestrictionType;

import java.util.Iterator;
import java.util.Objects;
import java.util.StringJoiner;

public class PublisherRestriction {
    public final int purposeId;
    public final RestrictionType restrictionType;
    public final IntIterable vendorIds;
    public PublisherRestriction(int purposeId, RestrictionType restrictionType, IntIterable vendorIds) {
        // Only restrictionType is checked for null, so a null vendorIds is accepted here.
        Objects.requireNonNull(restrictionType);
        this.purposeId = purposeId;
        this.restrictionType = restrictionType;
        this.vendorIds = vendorIds;
    }
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PublisherRestriction that = (PublisherRestriction) o;
        // restrictionType is compared by identity and vendorIds by IntIterable's own equals.
        // hashCode uses the same three fields, so equal objects hash alike.
        return purposeId == that.purposeId &&
                restrictionType == that.restrictionType &&
                vendorIds.equals(that.vendorIds);
    }
    @Override
    public final int hashCode() {
        return Objects.hash(purposeId, restrictionType, vendorIds);
    }
    @Override
    public final String toString() {
        // Joins vendor ids in iteration order, so ids 3 and 7 give "[3, 7]" and an empty set gives
        // "[]".
        StringJoiner sj = new StringJoiner(", ", "[", "]");
        IntIterable vendorIds2 = vendorIds;
        // Throws NullPointerException here when vendorIds is null.
        vendorIds2.getClass();
        Iterator<Integer> it = vendorIds2.iterator();
        while (it.hasNext()) {
            sj.add(it.next().toString());
        }
        return "PublisherRestriction{" +
                "purposeId=" + purposeId +
                ", restrictionType=" + restrictionType +
                ", vendorIds=" + sj.toString() +
                '}';
    }
}
