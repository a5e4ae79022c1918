/*
 * Returns the Int given at construction, on every call.
 */
package app.clip.tabs

class IntProvider(private val value: Int) : () -> Int {
    override fun invoke(): Int = value
}
