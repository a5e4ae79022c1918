/*
 * Holds one set of Storyteller settings. getKey returns the same constant key for every instance,
 * whatever its field values.
 */
package storyteller.config

import keys.Keyed

data class StorytellerConfigurationEntity(
    val id: Int,
    val apiKey: String,
    val tabCategoryId: String,
    val tabCollectionId: String,
    val clipsAdUnitId: String,
) : Keyed {
    override fun getKey(): String = "StorytellerConfigurationEntity"
}
