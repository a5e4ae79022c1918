package area

/**
 * A laid-out area; its offset is negative when the area starts before its container.
 */
class Area(val offset: Offset) {
    class Offset(private val value: Float) {
        fun value(): Float = value
    }
}
