/*
 * Immutable pair of viewed and tapped flags with value equality, a hash code and a readable
 * toString.
 */
package ui.card;

public final class CardInteractionStatus {
    public final boolean viewed;
    public final boolean tapped;

    public CardInteractionStatus(boolean viewed, boolean tapped) {
        this.viewed = viewed;
        this.tapped = tapped;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof also returns false for null.
        if (!(o instanceof CardInteractionStatus)) return false;

        CardInteractionStatus status = (CardInteractionStatus) o;
        return viewed == status.viewed && tapped == status.tapped;
    }

    @Override
    public int hashCode() {
        // viewed counts 31 times and tapped once, so (true,false) gives 31, (false,true) gives 1
        // and (true,true) gives 32, and no two combinations collide.
        int result = viewed ? 1 : 0;
        result = 31 * result + (tapped ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CardInteractionStatus(viewed=" + viewed + ", tapped=" + tapped + ')';
    }
}
