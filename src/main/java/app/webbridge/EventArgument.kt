/*
 * Pairs a bridge argument's text with its BridgeValueType; two instances are equal only when both
 * match.
 */
package app.webbridge

class EventArgument(val value: String, val type: BridgeValueType) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EventArgument) return false
        if (this.value != other.value) return false
        return this.type == other.type
    }

    override fun hashCode(): Int {
        // For example, a value hashing to 2 with a type hashing to 5 gives 2 * 31 + 5 = 67.
        return this.type.hashCode() + (this.value.hashCode() * 31)
    }

    override fun toString(): String {
        return "EventArgument(value=" + this.value + ", type=" + this.type + ")"
    }
}
