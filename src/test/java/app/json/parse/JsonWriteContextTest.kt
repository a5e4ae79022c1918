package app.json.parse

import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonParseException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.fail
import org.junit.Test

/** The input-side context: duplicate field names are caught per object level, and a reused child starts over. */
class JsonWriteContextTest {

    @Test
    fun duplicatesAreCaughtPerLevelAndAReusedChildForgetsItsNames() {
        val parser = JsonFactory().createParser("{}")
        val root = JsonWriteContext(null, DuplicateFieldChecker(parser), 0, 1, 0)
        root.writeFieldName("id")
        val child = root.createChildObjectContext(2, 4)
        child.writeFieldName("id") // same name one level down is fine

        try {
            child.writeFieldName("id")
            fail("duplicate accepted")
        } catch (e: JsonParseException) {
            assertEquals("Duplicate field 'id'", e.originalMessage)
            assertSame(parser, e.processor)
        }

        val reused = root.createChildArrayContext(3, 9)
        assertSame(child, reused)
        assertEquals(listOf(3, 9), listOf(reused.lineNr, reused.columnNr))
        assertNull(reused.currentName)
        reused.writeFieldName("id") // the names of the previous use are forgotten
        assertSame(root, reused.parent)
    }
}
