package app.storyteller.json

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class JsonMapParser {
    /**
     * Created on first parse and reused, so building Gson costs nothing until parseMap runs.
     */
    val moshiLazy: Lazy<Gson> = lazy { Gson() }

    fun parseMap(value: String): Map<String, String> {
        return moshiLazy.value.fromJson(value, StringMapTypeToken().type)
    }

    /**
     * Subclassed so the full Map<String, String> type survives erasure for parsing.
     */
    class StringMapTypeToken : TypeToken<Map<String, String>>()
}
