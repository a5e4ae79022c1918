package tv.belsario.ui.presentations.views

import android.app.Activity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tv.belsario.repackaged.AppStatus

@RunWith(RobolectricTestRunner::class)
class BelsarioCompanionCardViewTest {

    @Test
    fun tappingACardWithoutClickUrlDoesNotCrash() {
        // The ad status carried an image but no ad_companion_click_url, so appName stays "".
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        shadowOf(activity.application).checkActivities(true)
        val view = BelsarioCompanionCardView(activity)
        BelsarioCompanionCardView.bindClickThrough(view, AppStatus())
        view.performClick()
    }
}
