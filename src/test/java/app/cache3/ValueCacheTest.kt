package app.cache3

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

/** Typed reads of the stored values: boxed values are found by their primitive class or their own. */
class ValueCacheTest {

    private val cache = ValueCache().apply {
        values["count"] = 5L
        values["enabled"] = true
        values["label"] = "news"
        values["cleared"] = null
    }

    @Test
    fun storedValuesAreReadBackByTheirPrimitiveOrOwnClass() {
        assertEquals(5L, cache[Long::class.javaPrimitiveType!!, "count"])
        assertEquals(true, cache[java.lang.Boolean::class.java, "enabled"])
        assertEquals("news", cache[String::class.java, "label"])
    }

    @Test
    fun absentOrNullKeysReadAsNullAndAnotherTypeIsRejected() {
        assertNull(cache[String::class.java, "missing"])
        assertNull(cache[Int::class.javaPrimitiveType!!, "cleared"])

        val error = assertThrows(IllegalArgumentException::class.java) { cache[Int::class.javaPrimitiveType!!, "count"] }
        assertEquals("Default and storage type are not same", error.message)
    }
}
