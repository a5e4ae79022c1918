/*
 * Drops one key from the owner's valuesMap by assigning an edited copy of the map, then asks the
 * owner to reselect the nearest key.
 */
package app.action

class CardRemovalLambda(
    val owner: NearestThresholdViewModel,

) : (String) -> Unit {

    override fun invoke(key: String) {
        val current = owner.valuesMap.let {
            val cur = it.value
            cur
        }
        val updated = (current as Map<*, *>).toMutableMap()
        updated.remove(key)
        owner.valuesMap.value = updated
        owner.selectNearestKey()
    }
}
