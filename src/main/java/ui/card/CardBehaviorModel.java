/*
 * Immutable pair of reload flags with value equality, a hash code and a readable toString.
 */
package ui.card;

public final class CardBehaviorModel {
    public final boolean reloadOnExit;
    public final boolean reloadOnForeground;

    public CardBehaviorModel(boolean reloadOnExit, boolean reloadOnForeground) {
        this.reloadOnExit = reloadOnExit;
        this.reloadOnForeground = reloadOnForeground;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof also rejects null.
        if (!(o instanceof CardBehaviorModel)) return false;
        CardBehaviorModel that = (CardBehaviorModel) o;
        return reloadOnExit == that.reloadOnExit && reloadOnForeground == that.reloadOnForeground;
    }

    @Override public int hashCode() {
        // reloadOnExit is weighted by 31, so the four flag combinations hash to distinct values:
        // (false,false) gives 0, (false,true) gives 1, (true,false) gives 31 and (true,true) gives
        // 32.
        int result = reloadOnExit ? 1 : 0;
        result = 31 * result + (reloadOnForeground ? 1 : 0);
        return result;
    }

    @Override public String toString() {
        return "CardBehaviorModel(reloadOnExit=" + reloadOnExit + ", reloadOnForeground=" + reloadOnForeground + ')';
    }
}
