package app.storyteller.json

import pd.j_2
import wd.a_2

class JsonMapParser {
    /**
     * Created on first parse and reused, so building j_2 costs nothing until parseMap runs.
     */
    private val moshiLazy: Lazy<j_2> = lazy { j_2() }

    fun parseMap(value: String): Map<String, String> {
        return moshiLazy.value.c(value, StringMapTypeToken().type)
    }

    /**
     * Subclassed so the full Map<String, String> type survives erasure for parsing.
     */
    class StringMapTypeToken : a_2<Map<String, String>>()
}
