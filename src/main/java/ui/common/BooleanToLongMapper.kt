package ui.common

/**
 * Maps `true` to [trueValue] and `false` to 0.
 */
internal class BooleanToLongMapper(private val trueValue: Long) : Function1<Boolean, Long> {
    /**
     * For example, a trueValue of 300 maps true to 300 and false to 0.
     */
    override fun invoke(value: Boolean): Long = if (value) trueValue else 0L
}
