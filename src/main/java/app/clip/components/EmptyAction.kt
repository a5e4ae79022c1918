/*
 * Shared singleton lambda that does nothing when invoked.
 */
package app.clip.components

@Suppress("FunctionName")
private object EmptyAction : () -> Unit {
    override fun invoke() = Unit
}
