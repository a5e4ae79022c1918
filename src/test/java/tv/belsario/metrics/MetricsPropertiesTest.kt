package tv.belsario.metrics

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The property bag every metric event is built in: the event's own attributes are appended, then
 * custom/base/provider attributes are combined in, and before sending it is filtered by the
 * configured attribute filter.
 */
@RunWith(RobolectricTestRunner::class)
class MetricsPropertiesTest {

    @Test
    fun appendLetsIncomingValuesWinWhileCombineKeepsTheEventsOwnValues() {
        val properties = MetricsProperties()
        properties.append(JSONObject("""{"VIDEO_ID":"v1","APP_ID":"old"}"""))
        properties.append(JSONObject("""{"APP_ID":"new"}"""))

        properties.combine(JSONObject("""{"APP_ID":"client","CUSTOM_PLAN":"gold"}"""))
        properties.combine(null)

        val json = properties.properties
        assertEquals("new", json.getString("APP_ID"))
        assertEquals("v1", json.getString("VIDEO_ID"))
        assertEquals("gold", json.getString("CUSTOM_PLAN"))
        assertEquals(3, json.length())
    }

    @Test
    fun sanitizeKeepsOnlyKeysTheFilterFindsIgnoringCaseAndAnInvalidFilterKeepsAll() {
        fun bag() = MetricsProperties().apply {
            put(MetricsProperties.Key.APP_ID, "app")
            put(MetricsProperties.Key.VIDEO_TITLE, "News at six")
            put(MetricsProperties.Key.WIFI_CONNECTED, true)
        }
        val filtered = bag().apply { sanitizeProperties("id|title") }
        val invalidFilter = bag().apply { sanitizeProperties("([") }

        assertEquals(setOf("APP_ID", "VIDEO_TITLE"), filtered.properties.keys().asSequence().toSet())
        assertEquals(setOf("APP_ID", "VIDEO_TITLE", "WIFI_CONNECTED"), invalidFilter.properties.keys().asSequence().toSet())
    }
}
