/*
 * Merges properties from two factories into one map and hands it to the consumer in one call.
 */
package analytics3

import app.serialization2.LockScreenPropertiesFactory

class FirebaseUserPropertiesTracker(
    private val propertiesLogger: ParamsConsumer,
    private val commonUserPropertiesFactory: LockScreenPropertiesFactory,
    private val lockScreenPropertiesFactory: LockScreenPropertiesFactory

) {

    suspend fun trackUserProperties() {
        val userProperties = commonUserPropertiesFactory.createProperties()
        val lockScreenProperties = lockScreenPropertiesFactory.createProperties()
        // On duplicate keys the lock screen value wins, as map plus keeps the right-hand entry.
        val allProperties = userProperties + lockScreenProperties
        propertiesLogger.accept(allProperties)
    }
}
