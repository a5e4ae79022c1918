package status.time

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** Second counts (notification visibility, cookie max-age) turned into the milliseconds the timers take. */
class SecondsTest {

    @Test
    fun secondsBecomeMillisAndANegativeCountIsRejected() {
        assertEquals(3000L, Seconds.toMillis(3))
        assertEquals(0L, Seconds.toMillis(0))

        val error = assertThrows(IllegalArgumentException::class.java) { Seconds.toMillis(-1) }
        assertEquals("Time cannot be negative", error.message)
    }
}
