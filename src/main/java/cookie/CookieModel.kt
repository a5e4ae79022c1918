/*
 * Holds one cookie deserialized by Gson, with its value, lifetime, creation time and the endpoints
 * it applies to.
 */
package cookie

import com.google.gson.annotations.SerializedName

data class CookieModel(
    @SerializedName("name")
    val name : String,

    @SerializedName("value")
    val value : String,

    @SerializedName("max_age_in_seconds")
    val maxAgeInSeconds: Long,

    @SerializedName("create_timestamp")
    val createTimestamp: Long,

    @SerializedName("endpoints")
    val endpoints: List<String>
){
    /**
     * Replaces the generated data-class toString so that the two time fields print through
     * formatters instead of as raw numbers: maxAgeInSeconds goes to the Seconds helper and
     * createTimestamp to the Millis helper.
     */
    override fun toString(): String {
        val formattedMaxAge = status.time.Seconds.toString_impl(maxAgeInSeconds)
        val formattedCreateTime= status.time.Millis.toString_impl(createTimestamp)

        return "CookieModel(name=$name, value=$value, maxAge=$formattedMaxAge, createTimestamp=$formattedCreateTime, endpoints=$endpoints)"
    }
}
