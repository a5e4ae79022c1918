package analytics3

import app.serialization2.LockScreenPropertiesFactory
import app.serialization2.SerializableMapper

class FirebaseUserPropertiesTracker(
    private val propertiesLogger: ParamsConsumer,
    private val commonUserPropertiesFactory: SerializableMapper,
    private val lockScreenPropertiesFactory: LockScreenPropertiesFactory

) {

    /**
     * Both factories run before anything is logged, so a failure in either logs no properties.
     */
    suspend fun trackUserProperties() {
        val userProperties = commonUserPropertiesFactory.createProperties()
        val lockScreenProperties = lockScreenPropertiesFactory.createProperties()
        // On a key present in both maps, the lock screen value wins because the right-hand map of
        // plus overrides.
        val allProperties = userProperties + lockScreenProperties
        propertiesLogger.accept(allProperties)
    }
}
