/*
 * Pairs an entity id with ordered navigation bar feed types; every instance returns the same key.
 */
package app.navbar

import keys.Keyed

data class NavigationBarConfigurationEntity(
    val entityId: Int,
    val navigationBarItems: List<FeedType>
): Keyed {
    override fun getKey(): String {
        return "NavigationBarConfigurationEntity"
    }

}
