package imageloader

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.widget.ImageView
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ui.unit.AppInstance

/** The view-to-url binding that keeps ImageLoader from showing a stale image in a recycled view. */
@RunWith(RobolectricTestRunner::class)
class ViewTagTrackerTest {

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
}
