package tv.belsario.repackaged

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Decoding images down-sampled by a power of two towards a requested size. */
@RunWith(RobolectricTestRunner::class)
class ClipViewModelTest {

    private fun png(width: Int, height: Int): ByteArray = ByteArrayOutputStream().also {
        ImageIO.write(BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", it)
    }.toByteArray()

    @Test
    fun byteArrayIsDecodedAtTheLargestSampleSizeKeepingTheRequestedSize() {
        val bitmap = ClipViewModel.decodeByteArray(png(2000, 1000), 400, 200)

        assertEquals(500 to 250, bitmap.width to bitmap.height)
    }

    @Test
    fun imagesNotTwiceTheRequestedSizeOnBothSidesAreDecodedFull() {
        val small = ClipViewModel.decodeByteArray(png(300, 150), 400, 200)
        val wideButShort = ClipViewModel.decodeByteArray(png(800, 300), 400, 200)

        assertEquals(300 to 150, small.width to small.height)
        assertEquals(800 to 300, wideButShort.width to wideButShort.height)
    }

    @Test
    fun resourceIsDecodedDownSampled() {
        val resources = ApplicationProvider.getApplicationContext<Application>().resources

        // A framework PNG of 30x32 pixels.
        val bitmap = ClipViewModel.decodeResource(resources, android.R.drawable.btn_star_big_on, 10, 10)

        assertEquals(15 to 16, bitmap.width to bitmap.height)
    }
}
