/*
 * Card callback whose body discards its argument and returns Unit.
 */
package app.action

internal object CardUiModelNoOp : (CardUiModel) -> Unit {
    override fun invoke(
        t: CardUiModel,
    ) = Unit
}
