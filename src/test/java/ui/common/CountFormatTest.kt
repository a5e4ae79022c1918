package ui.common

import org.junit.Assert.assertEquals
import org.junit.Test

/** The count under a clip's like and share controls. */
class CountFormatTest {

    @Test
    fun aCountThatRoundsUpToAThousandKIsShownInMillions() {
        assertEquals(listOf("999", "999.9K", "1M", "1.2M"), listOf(999, 999_949, 999_950, 1_230_000).map(::formatCount))
    }
}
