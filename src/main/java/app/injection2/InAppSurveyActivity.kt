/*
 * Activity base that binds itself to an injected ContentSource only while resumed. It attaches
 * after super.onResume() and clears before super.onPause(), and it reports itself as the activity
 * for ApptentiveActivityInfo.
 */
package app.injection2

import android.app.Activity
import apptentive.com.android.feedback.ApptentiveActivityInfo
import content.api.ContentSource
import javax.inject.Inject

open class InAppSurveyActivity : InjectedActivity(), ApptentiveActivityInfo {
    @Inject
    lateinit var inAppSurvey: ContentSource

    override val apptentiveActivityInfo: Activity
        get() = this

    override fun onResume() {
        super.onResume()
        inAppSurvey.attachActivity(this)
    }

    override fun onPause() {
        inAppSurvey.clear()
        super.onPause()
    }
}
