package app.framework.client

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The text of the client's exceptions: the collected error entries as a JSON "errors" array. */
@RunWith(RobolectricTestRunner::class)
class ErrorResponseTest {

    @Test
    fun entriesAreWrittenWithTheirSetFieldsAndExtras() {
        val response = ErrorResponse().apply {
            errors += ErrorResponse.ErrorEntry().apply {
                code = 3; message = "denied"; friendlyDescription = ""; systemCode = "E3"
                extras["retry"] = "later"
                extras["message"] = "from extras" // an extra named like a field replaces it
            }
            errors += ErrorResponse.ErrorEntry().apply { code = 5 }
        }

        val errors = JSONObject(response.toString()).getJSONArray("errors")

        val first = errors.getJSONObject(0)
        assertEquals(setOf("code", "message", "systemCode", "retry"), first.keys().asSequence().toSet())
        assertEquals(listOf<Any>(3, "from extras", "E3", "later"), listOf("code", "message", "systemCode", "retry").map(first::get))
        assertEquals("""{"code":5}""", errors.getJSONObject(1).toString())
        assertEquals("{}", ErrorResponse().toString()) // no entries: no "errors" array at all
    }
}
