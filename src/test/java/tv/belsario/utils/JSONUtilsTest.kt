package tv.belsario.utils

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The JSON helpers behind metrics attributes (flatten + prefix), config features (deserialize) and key paths. */
@RunWith(RobolectricTestRunner::class)
class JSONUtilsTest {

    @Test
    fun attributesAreFlattenedAndPrefixedFeaturesReadAsStringsAndKeyPathsDescendArrays() {
        val flat = JSONObject()
        JSONUtils.flatten(null, JSONObject("""{"drm":{"type":"wv","level":{"n":1}},"tags":[1,2]}"""), flat)
        val prefixed = JSONUtils.prefixAttributeKeysWith("CUSTOM_STREAMINFO", "_", flat)

        assertEquals(
            """{"CUSTOM_STREAMINFO_DRM.TYPE":"wv","CUSTOM_STREAMINFO_DRM.LEVEL.N":1,"CUSTOM_STREAMINFO_TAGS":[1,2]}""",
            prefixed.toString(),
        )
        assertEquals(mapOf("ads" to "true", "limit" to "3"), JSONUtils.deserialize("""{"ads":true,"limit":3}"""))
        assertEquals(emptyMap<String, String>(), JSONUtils.deserialize("not json"))
        assertEquals("x", JSONUtils.valueForKeyPath(JSONObject("""{"a":{"b":[{"c":"x"}]}}"""), "a.b.c"))
    }
}
