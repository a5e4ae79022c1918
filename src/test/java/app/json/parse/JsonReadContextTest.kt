package app.json.parse

import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonGenerationException
import com.fasterxml.jackson.core.JsonStreamContext.TYPE_ARRAY
import com.fasterxml.jackson.core.JsonStreamContext.TYPE_OBJECT
import com.fasterxml.jackson.core.JsonStreamContext.TYPE_ROOT
import java.io.StringWriter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

/**
 * The output-side context: for each field name and value it returns the separator status to write
 * (0 as is, 1 after comma, 2 after colon, 3 after space, 4 expect value, 5 expect name).
 */
class JsonReadContextTest {

    @Test
    fun namesAndValuesGetTheSeparatorOfTheirContext() {
        val obj = JsonReadContext(TYPE_OBJECT, null, null)
        val objectCodes = listOf(
            obj.nextToken(),        // value with no name
            obj.setFieldName("a"),  // first name
            obj.setFieldName("b"),  // a name is already waiting for its value
            obj.nextToken(),        // value after colon
            obj.setFieldName("b"),  // later name
        )
        val array = JsonReadContext(TYPE_ARRAY, null, null)
        val root = JsonReadContext(TYPE_ROOT, null, null)

        assertEquals(listOf(5, 0, 4, 2, 1), objectCodes)
        assertEquals(listOf(0, 1, 1, 4), listOf(array.nextToken(), array.nextToken(), array.nextToken(), array.setFieldName("x")))
        assertEquals(listOf(0, 3, 3), listOf(root.nextToken(), root.nextToken(), root.nextToken()))
        assertEquals("b", obj.currentName)
    }

    @Test
    fun aRepeatedFieldNameThrowsWithTheGeneratorAndStaysPending() {
        val generator = JsonFactory().createGenerator(StringWriter())
        val obj = JsonReadContext(TYPE_OBJECT, null, DuplicateFieldChecker(generator))
        for (name in listOf("a", "b", "c")) { obj.setFieldName(name); obj.nextToken() }

        try {
            obj.setFieldName("a")
            fail("duplicate accepted")
        } catch (e: JsonGenerationException) {
            assertEquals("Duplicate field 'a'", e.originalMessage)
            assertSame(generator, e.processor)
        }
        assertEquals(4, obj.setFieldName("d")) // "a" still waits for its value
    }

    @Test
    fun nestedObjectsTakeFieldNamesAndNestedArraysTakeValues() {
        val root = JsonReadContext(TYPE_ROOT, null, null)
        assertEquals(0, root.createChildObjectContext(null).setFieldName("a"))
        val array = root.createChildArrayContext(null) // the reused child, now an array
        assertEquals(listOf(0, 1), listOf(array.nextToken(), array.nextToken()))
        assertTrue(JsonWriteContext(null, null, TYPE_ROOT, 1, 0).createChildObjectContext(1, 1).inObject())
    }
}
