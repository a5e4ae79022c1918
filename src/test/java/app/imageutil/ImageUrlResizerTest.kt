package app.imageutil

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Image URLs resized for the card they fill, by the size parameters in the path before the file name. */
@RunWith(RobolectricTestRunner::class)
class ImageUrlResizerTest {

    @Test
    fun sizesInThePathAreReplacedOrAppendedAndUrlsWithoutPathLeftAlone() {
        assertEquals(
            "https://img.example.com/c_fill%2Ch_300%2Cw_200/a%2Cw_1.jpg",
            ImageUrlResizer.replaceImageSizeInUrl(300, 200, "https://img.example.com/c_fill%2Ch_90%2Cw_/a%2Cw_1.jpg"),
        )
        assertEquals(
            "https://img.example.com/c_fill%2Ch_300%2Cw_200/a.jpg",
            ImageUrlResizer.replaceImageSizeInUrl(300, 200, "https://img.example.com/c_fill/a.jpg"),
        )
        // Nothing to resize without a path before the file name.
        assertEquals("a.jpg", ImageUrlResizer.replaceImageSizeInUrl(300, 200, "a.jpg"))
        assertEquals("", ImageUrlResizer.replaceImageSizeInUrl(300, 200, ""))
    }
}
