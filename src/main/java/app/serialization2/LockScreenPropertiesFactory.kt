package app.serialization2

/**
 * Builds one group of analytics user properties (name to value) for FirebaseUserPropertiesTracker.
 */
interface LockScreenPropertiesFactory {
    suspend fun createProperties(): Map<String, String>
}
