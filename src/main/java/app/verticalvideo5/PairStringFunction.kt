/*
 * Two-string function that passes both values, in the same order, to showError.
 */
package app.verticalvideo5

private class PairStringFunction(private val viewModel: VerticalVideoActions) :
    (String, String) -> Unit {
    override fun invoke(first: String, second: String) {
        viewModel.showError(first, second)
    }
}
