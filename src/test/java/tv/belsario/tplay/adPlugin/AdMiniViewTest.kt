package tv.belsario.tplay.adPlugin

import android.app.Activity
import android.content.Intent
import android.widget.ProgressBar
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tv.belsario.api.session.Ad
import tv.belsario.api.session.AdImageAssets
import tv.belsario.api.session.AdInfo
import tv.belsario.api.session.AdQuartile
import tv.belsario.api.session.AdStatus
import tv.belsario.tplay.R

@RunWith(RobolectricTestRunner::class)
class AdMiniViewTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val view = AdMiniView(activity)
    private fun text(id: Int) = view.findViewById<TextView>(id)!!

    @Test
    fun showsMetadataProgressInSecondsAndCtaOpensTheAdUrl() {
        view.updateMetadata(AdMetadata("Title", "Desc", "Learn more", "https://ad.example/x", "", ""))
        val info = AdInfo("id", "t", "d", "", AdImageAssets("", "", ""), emptyList())
        view.updateContent(Ad(info, AdStatus(AdQuartile.FIRST, 30_999, 90_500)))

        assertEquals("Title", text(R.id.ad_title_view).text.toString())
        assertEquals("Desc", text(R.id.ad_description_view).text.toString())
        val bar = view.findViewById<ProgressBar>(R.id.ad_progress_bar)!!
        assertEquals(90 to 30, bar.max to bar.progress)
        text(R.id.cta_button).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://ad.example/x", started.action to started.dataString)
    }
}
