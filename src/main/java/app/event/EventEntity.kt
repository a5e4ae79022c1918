/*
 * Holds one recorded event: an id, a timestamp in seconds, a name and string parameters. Equality
 * stays the generated data-class one over all four properties, so the hand-written hash agrees
 * with it.
 */
package app.event

data class EventEntity(
    val id: Int,
    val timeStampInSeconds: Long,
    val eventName: String,
    val params: Map<String, String>,
) {
    // Hashing and printing use the order id, eventName, params, timeStampInSeconds
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + eventName.hashCode()
        result = 31 * result + params.hashCode()
        result = 31 * result + timeStampInSeconds.hashCode()
        return result
    }

    override fun toString(): String =
        "EventEntity(id=$id, eventName=$eventName, params=$params, timeStampInSeconds=$timeStampInSeconds)"
}
