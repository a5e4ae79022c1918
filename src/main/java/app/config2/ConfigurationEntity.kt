/*
 * Holds an integer entity id and an ad-choices URL as read-only fields. Equality and hashing use
 * both fields, so two instances with the same pair act as one key in sets and maps.
 */
package app.config2

class ConfigurationEntity {

    val entityId: Int
    val adChoicesUrl: String

    constructor(entityId: Int, adChoicesUrl: String) {
        this.entityId = entityId
        this.adChoicesUrl = adChoicesUrl
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ConfigurationEntity) return false

        if (this.entityId != other.entityId) return false

        if (this.adChoicesUrl != other.adChoicesUrl) return false

        return true
    }

    override fun hashCode(): Int {
        var result = entityId
        // For example, entityId 2 gives 31 * 2 = 62 plus the URL's hash code.
        result = 31 * result + adChoicesUrl.hashCode()
        return result
    }

    override fun toString(): String {
        return "TaboolaConfigurationEntity(entityId=$entityId, adChoicesUrl=$adChoicesUrl)"
    }
}
