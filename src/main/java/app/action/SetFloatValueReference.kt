/*
 * Stores a value under its key in the view model's map, replacing any earlier value, then
 * reselects the nearest key.
 */
package app.action

internal class SetFloatValueReference(
    val receiver: NearestThresholdViewModel
) : Function2<String, Float, Unit> {

    override operator fun invoke(p1: String, p2: Float) {
        val valuesMap = receiver.valuesMap
        valuesMap.value = (valuesMap.value as Map<String, Float>) + (Pair(p1, p2))
        receiver.selectNearestKey()
    }
}
