package tv.belsario.config.api

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The sync channel description read from a device config: type, options and nested channels. */
@RunWith(RobolectricTestRunner::class)
class SyncChannelConfigTest {

    @Test
    fun aDualChannelIsParsedWithItsOptionsAndNestedChannels() {
        val config = SyncChannelConfig.deserialize(JSONObject(
            """{"type":"Dual_Preferred","options":{"id":"room","startPort":8001,
               "Channels":[{"type":"PUBNUB","options":{"wsURL":"ws://h"}},{"type":"local","options":{}}]}}"""
        ))

        assertTrue(config.isValid)
        assertEquals(SyncChannelConfig.TYPE_DUAL_PREFERRED, config.channelType)
        assertEquals("room" to 8001, config.options["id"] to config.options["startPort"])
        @Suppress("UNCHECKED_CAST")
        val nested = config.options["Channels"] as List<SyncChannelConfig>
        assertEquals(listOf("pubnub", "local"), nested.map { it.channelType })
        assertEquals("ws://h", nested[0].options["wsURL"])
    }

    @Test
    fun unknownOrMissingPartsDegradeWithoutThrowing() {
        val unknown = SyncChannelConfig.deserialize(JSONObject("""{"type":"carrier_pigeon","options":{}}"""))
        assertFalse(unknown.isValid)
        assertEquals(SyncChannelConfig.TYPE_UNKNOWN, unknown.channelType)

        val noOptions = SyncChannelConfig.deserialize(JSONObject("""{"type":"google_cast"}"""))
        assertTrue(noOptions.isValid)
        assertTrue(noOptions.options.isEmpty())

        val noType = SyncChannelConfig.deserialize(JSONObject("""{"options":{"id":"x"}}"""))
        assertFalse(noType.isValid)
        assertTrue(noType.options.isEmpty())

        val cutShort = SyncChannelConfig.deserialize(JSONObject(
            """{"type":"dual_redundant","options":{"channels":[{"type":"pubnub","options":{}},7,{"type":"local","options":{}}]}}"""
        ))
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf("pubnub"), (cutShort.options["channels"] as List<SyncChannelConfig>).map { it.channelType })
        val notAList = SyncChannelConfig.deserialize(JSONObject("""{"type":"local","options":{"channels":"none","id":"a"}}"""))
        assertEquals(setOf("id"), notAList.options.keys)
    }
}
