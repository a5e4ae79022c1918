package imageloader

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.taboola.lightnetwork.protocols.http.HttpResponse
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ui.unit.AppInstance

/** Decoding a downloaded image for its view, subsampled toward the view's size (or the screen's). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w320dp-h470dp-mdpi")
class BitmapDecoderTest {

    private var previousContext: Context? = null

    @Before
    fun setContext() {
        previousContext = AppInstance.getInstance().context
        AppInstance.getInstance().context = ApplicationProvider.getApplicationContext()
    }

    @After
    fun restoreContext() {
        AppInstance.getInstance().context = previousContext
    }

    @Test
    fun imageIsSubsampledByAPowerOfTwoTowardTheViewOrTheScreenWhenTheViewIsUnmeasured() {
        val decoder = BitmapDecoder()

        // 800x600 for a 100x100 view: 4 keeps both sides at or above target (200x150), 8 would not.
        val forView = decoder.getDownSampledBitmap2(response(png(800, 600)), 100, 100)
        assertEquals(200 to 150, forView.width to forView.height)
        // Zero view size: the 320x470 screen is the target, so 1600x1200 is only halved.
        val forScreen = decoder.getDownSampledBitmap2(response(png(1600, 1200)), 0, 0)
        assertEquals(800 to 600, forScreen.width to forScreen.height)
    }

    private fun response(bytes: ByteArray) = HttpResponse().apply { mCode = 200; mMessageAsBytes = bytes }

    private fun png(width: Int, height: Int): ByteArray =
        ByteArrayOutputStream().also { ImageIO.write(BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB), "png", it) }
            .toByteArray()
}
