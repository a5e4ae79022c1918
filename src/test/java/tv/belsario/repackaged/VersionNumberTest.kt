package tv.belsario.repackaged

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** The minimum-version check (e.g. whether a webOS TV takes an 8-digit PIN). */
class VersionNumberTest {

    @Test
    fun isAtLeastComparesDottedPartsAsNumbersWithMissingPartsAsZero() {
        assertEquals(true, VersionNumber.isAtLeast("4.10", "4.9"))
        assertEquals(false, VersionNumber.isAtLeast("4.9.9", "4.10"))
        assertEquals(true, VersionNumber.isAtLeast("4.2", "4.2.0"))
        assertEquals(false, VersionNumber.isAtLeast("4.2", "4.2.1"))
        assertThrows(IllegalArgumentException::class.java) { VersionNumber.isAtLeast("4.", "4") }
    }
}
