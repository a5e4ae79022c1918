package imageloader

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.widget.ImageView
import androidx.test.core.app.ApplicationProvider
import com.taboola.lightnetwork.protocols.http.HttpResponse
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.util.concurrent.TimeUnit
import javax.imageio.ImageIO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ui.unit.AppInstance

/**
 * ImageLoader's jobs: the download path (a downloaded image answer is decoded, shown in its view and
 * cached; a failed one shows the error image), its decoder's subsampling toward the view's size (or the screen's), and the recycled-view guard
 * (the view-to-url binding that keeps a stale image out of a recycled view).
 */
@RunWith(RobolectricTestRunner::class)
class ImageLoaderTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private var previousContext: Context? = null

    @Before
    fun setContext() {
        previousContext = AppInstance.getInstance().context
        AppInstance.getInstance().context = context
    }

    @After
    fun restoreContext() {
        AppInstance.getInstance().context = previousContext
    }

    @Test
    fun downloadedImageIsDecodedShownInItsViewAndCached() {
        val url = "https://img.example/photo.png"
        val loader = ImageLoader()
        val view = ImageView(context)
        loader.viewTracker.viewUrls[view.hashCode()] = url
        val handler = DownloadResponseHandler(
            ImageDownloader.INITIAL_ATTEMPT, loader.downloader, ViewBitmapCallback(loader, view, url, null), view, url,
        )

        handler.onResponse(response(png(40, 30)))
        loader.downloader.executor.shutdown()
        assertTrue(loader.downloader.executor.awaitTermination(10, TimeUnit.SECONDS))
        shadowOf(Looper.getMainLooper()).idle()

        val shown = (view.drawable as BitmapDrawable).bitmap
        assertEquals(40 to 30, shown.width to shown.height)
        assertSame(shown, loader.memoryCache.cache.get(url))
        assertFalse(loader.viewTracker.isUrlBoundToView(view, url))
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp-mdpi")
    fun imageIsSubsampledByAPowerOfTwoTowardTheViewOrTheScreenWhenTheViewIsUnmeasured() {
        val decoder = BitmapDecoder()

        // 800x600 for a 100x100 view: 4 keeps both sides at or above target (200x150), 8 would not.
        val forView = decoder.getDownSampledBitmap2(response(png(800, 600)), 100, 100)
        assertEquals(200 to 150, forView.width to forView.height)
        // Zero view size: the 320x470 screen is the target, so 1600x1200 is only halved.
        val forScreen = decoder.getDownSampledBitmap2(response(png(1600, 1200)), 0, 0)
        assertEquals(800 to 600, forScreen.width to forScreen.height)
    }

    @Test
    fun imageArrivingForARecycledViewIsCachedNotShownAndLaterServedFromMemory() {
        val loader = ImageLoader()
        val view = ImageView(context)
        val bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        // As loadImage binds it: first asked for old.png, then recycled for new.png before old.png came.
        loader.viewTracker.viewUrls[view.hashCode()] = "https://img.example/old.png"
        loader.viewTracker.viewUrls[view.hashCode()] = "https://img.example/new.png"

        ViewBitmapCallback(loader, view, "https://img.example/old.png", null).onSuccess(bitmap)
        assertNull(view.drawable)
        assertTrue(loader.viewTracker.isUrlBoundToView(view, "https://img.example/new.png"))

        loader.loadImage("https://img.example/old.png", view, false, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(bitmap, (view.drawable as BitmapDrawable).bitmap)
    }

    @Test
    fun failedLoadShowsTheErrorImageScaledToAMeasuredView() {
        val loader = ImageLoader()
        val view = ImageView(context).apply { layout(0, 0, 48, 32) }
        loader.viewTracker.viewUrls[view.hashCode()] = "https://img.example/gone.png"

        ViewBitmapCallback(loader, view, "https://img.example/gone.png", null).onFailure("404")

        val shown = (view.drawable as BitmapDrawable).bitmap
        assertEquals(48 to 32, shown.width to shown.height)
        assertFalse(loader.viewTracker.isUrlBoundToView(view, "https://img.example/gone.png"))
    }

    private fun response(bytes: ByteArray) = HttpResponse().apply { mCode = 200; mMessageAsBytes = bytes }

    private fun png(width: Int, height: Int): ByteArray =
        ByteArrayOutputStream().also { ImageIO.write(BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB), "png", it) }
            .toByteArray()
}
