package tv.belsario.repackaged

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Reading the TV's pairing response: the tokens are taken only from a SUCCESS response. */
@RunWith(RobolectricTestRunner::class)
class PairingResponseParserTest {

    private val parser = PairingResponseParser()

    @Test
    fun successfulResponseYieldsAuthTokenAndPairingRequestToken() {
        val response = JSONObject("""{"STATUS":{"RESULT":"success"},"ITEM":{"AUTH_TOKEN":"Z4yb","PAIRING_REQ_TOKEN":731}}""")

        assertEquals("Z4yb", parser.getAuthToken(response))
        assertEquals(731, parser.getPairingReqToken(response))
    }

    @Test
    fun failedOrIncompleteResponsesYieldNoTokens() {
        val failed = JSONObject("""{"STATUS":{"RESULT":"BLOCKED"},"ITEM":{"AUTH_TOKEN":"Z4yb","PAIRING_REQ_TOKEN":731}}""")
        assertFalse(parser.isSuccessful(failed))
        assertNull(parser.getAuthToken(failed))
        assertEquals(0, parser.getPairingReqToken(failed))

        val noStatus = JSONObject("""{"ITEM":{"AUTH_TOKEN":"Z4yb"}}""")
        assertNull(parser.getAuthToken(noStatus))
        assertNull(parser.getAuthToken(null))

        val noItemFields = JSONObject("""{"STATUS":{"RESULT":"SUCCESS"},"ITEM":{}}""")
        assertNull(parser.getAuthToken(noItemFields))
        assertEquals(0, parser.getPairingReqToken(noItemFields))
    }
}
