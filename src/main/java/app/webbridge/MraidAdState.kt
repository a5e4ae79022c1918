/*
 * Wraps a single LoadStatus; two states are equal and hash alike exactly when their stateType
 * values are equal.
 */
package app.webbridge

class MraidAdState(val stateType: LoadStatus) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MraidAdState) return false
        return this.stateType == other.stateType
    }

    override fun hashCode(): Int {
        return this.stateType.hashCode()
    }

    override fun toString(): String {
        return "MraidAdState(stateType=" + this.stateType + ")"
    }
}
