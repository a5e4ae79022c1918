/*
 * Tests an Int with TextFitPredicate after dividing it by scale: with scale 4, 10 becomes 2.5.
 */
package app.ui.components

internal class ScaledFractionLambda(
    private val scale: Int,
    private val predicate: TextFitPredicate
) : Function1<Int, Boolean> {

    override fun invoke(p1: Int): Boolean {
        return predicate.invoke(p1.toFloat() / scale)
    }

}
