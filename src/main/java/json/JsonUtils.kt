/*
 * Converts objects to and from JSON with one lazily built Gson that maps field names to lower
 * snake case, and wraps any failure in JsonException.
 */
package json

import org.json.JSONObject
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder

private val gson by lazy {
    GsonBuilder()
        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
        .create()
}

@Throws(JsonException::class)
fun fromJson(type: Class<*>, json: String) : Any {
    return try {
        // Blank input becomes an empty object, so Gson returns an instance instead of nothing.
        val fixedJson = json.ifBlank { "{}" }
        return gson.fromJson(fixedJson, type)
    }
    catch (e: Exception) {
        throw JsonException(e)
    }
}

@Throws(JsonException::class)
fun toJson(obj: Any) : String {
    return try {
        gson.toJson(obj)
    }
    catch (e: Exception) {
        throw JsonException(e)
    }
}

fun Any.toJsonObject() : JSONObject {
    return JSONObject(toJson(this))
}
