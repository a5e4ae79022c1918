package apptentive.storage

interface ApptentiveStorage {
    fun getThrottleTime(keyEntry: String): Long

    fun putThrottleTime(time: Long, keyEntry: String)

    fun putString2(prefsName: String, keyEntry: String, value: String?)

    fun getString(prefsName: String, keyEntry: String): String

    fun getStringOrNull(prefsName: String, key: String): String?

    fun hasEncryptionFlag(): Boolean

    fun getPushProvider(): Int

    fun putBoolean2(prefsName: String, key: String, value: Boolean)

    fun getBoolean2(prefsName: String, key: String, defaultValue: Boolean): Boolean
}
