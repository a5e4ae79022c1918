/*
 * Represents a named bridge event with its arguments and builds a bracketed text form of the
 * arguments at construction; equality and hash use only name and arguments.
 */
package app.webbridge

class MraidEvent(val name: String, val arguments: List<EventArgument>) {

    val displayName = name
    /**
     * Each argument goes through EventArgumentFormatter: ordinal-0 values are quoted and escaped,
     * while ordinals 1 to 3 pass through unchanged. For example, values a (ordinal 0) and 5
     * (ordinal 1) give ["a", 5], and an empty list gives [].
     */
    val argumentsText = "[${arguments.joinToString(", ", transform = EventArgumentFormatter())}]"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MraidEvent) return false
        if (this.name != other.name) return false
        return this.arguments == other.arguments
    }

    override fun hashCode(): Int {
        return this.arguments.hashCode() + (this.name.hashCode() * 31)
    }

    override fun toString(): String {
        return "MraidEvent(name=" + this.name + ", arguments=" + this.arguments + ")"
    }
}
