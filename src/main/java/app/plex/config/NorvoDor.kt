/*
 * Holds an entity id and a page URL. Equality and hashing use both fields, while the key is the
 * same constant for every instance.
 */
package app.plex.config

import keys.Keyed

class NorvoDor(
    val entityId: Int,
    val pageUrl: String
) : Keyed {

    override fun getKey(): String =
        "PlexConfigurationEntity"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NorvoDor) return false

        return entityId == other.entityId &&
                pageUrl == other.pageUrl
    }

    override fun hashCode(): Int {
        var result = entityId.hashCode()
        result = 31 * result + pageUrl.hashCode()
        return result
    }

    override fun toString(): String {
        return "PlexConfigurationEntity(id=$entityId, pageUrl=$pageUrl)"
    }
}
