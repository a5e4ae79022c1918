package tv.belsario.config.api

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The messaging channel keys stored as JSON text. */
@RunWith(RobolectricTestRunner::class)
class ChannelConfigTest {

    @Test
    fun keysRoundTripAndAMissingKeyStopsParsingButOnlyAllEmptyIsIncomplete() {
        val back = ChannelConfig.deserialize(ChannelConfig.serialize(ChannelConfig("pub-1", "sub-2", "enc-3")))
        assertEquals(listOf("pub-1", "sub-2", "enc-3"), listOf(back.mPubKey, back.mSubKey, back.mEncryptionKey))

        val partial = ChannelConfig.deserialize("""{"pub_key":"p","encryption_key":"e"}""")
        assertEquals(listOf("p", null, null), listOf(partial.mPubKey, partial.mSubKey, partial.mEncryptionKey))
        assertFalse(partial.isIncomplete)
        assertTrue(ChannelConfig("", null, "").isIncomplete)
    }
}
