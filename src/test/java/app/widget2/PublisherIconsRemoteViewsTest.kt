package app.widget2

import android.graphics.Bitmap
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RemoteViews
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.R
import app.device.StringResolver
import com.lanvora.content.ContentApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The widget's publisher-icon row: the binder's RemoteViews actions are re-applied onto a view tree
 * carrying the widget's slot ids (the build has no widget layout to inflate).
 */
@RunWith(RobolectricTestRunner::class)
class PublisherIconsRemoteViewsTest {

    private val app = ApplicationProvider.getApplicationContext<ContentApplication>()
    private val binder = PublisherIconsRemoteViews(StringResolver(app.resources))
    private val ids = listOf(
        R.id.achievement_image_1, R.id.achievement_image_1_background, R.id.publisher_small_icon_1,
        R.id.achievement_image_2, R.id.achievement_image_2_background, R.id.publisher_small_icon_2,
        R.id.achievement_image_3, R.id.achievement_image_3_background, R.id.publisher_small_icon_3,
    )

    private fun widget(totalIcons: Int, bitmaps: Int): FrameLayout {
        val root = FrameLayout(app)
        ids.forEach { id -> root.addView(ImageView(app).apply { this.id = id }) }
        root.addView(TextView(app).apply { id = R.id.remaining_count })
        val views = RemoteViews(app.packageName, android.R.layout.simple_list_item_1)
        val icons = List(bitmaps) { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888) }
        binder.bindPublisherIcons(totalIcons, icons, appWidgetId = 7, views = views)
        views.reapply(app, root)
        return root
    }

    private fun FrameLayout.image(id: Int): ImageView = findViewById<ImageView>(id)!!
    private fun FrameLayout.count(): TextView = findViewById<TextView>(R.id.remaining_count)!!

    @Test
    fun fillsTheSlotsWithIconsHidesEmptyOnesAndCountsTheRest() {
        val two = widget(totalIcons = 5, bitmaps = 2)
        assertNotNull(two.image(R.id.achievement_image_2).drawable)
        assertEquals(View.VISIBLE, two.image(R.id.publisher_small_icon_2).visibility)
        assertNull(two.image(R.id.achievement_image_3).drawable)
        assertEquals(View.GONE, two.image(R.id.publisher_small_icon_3).visibility)
        val count = two.count()
        assertEquals(View.VISIBLE, count.visibility)
        assertEquals("+3", count.text.toString())

        val all = widget(totalIcons = 3, bitmaps = 3)
        assertEquals(View.VISIBLE, all.image(R.id.publisher_small_icon_3).visibility)
        assertEquals(View.GONE, all.count().visibility)
    }
}
