package onboarding2

import android.app.Activity
import androidx.lifecycle.Observer
import com.torsano.ui.onboarding.OnboardingActivity

class OnboardingNavigationObserver(private val activity: OnboardingActivity) : Observer<OnboardingState?> {
  override fun onChanged(value: OnboardingState?) {
    val host: Activity = activity

    // Only the two terminal states finish the activity; null and any other state are ignored.
    when (value) {
      is StartPager -> {
        host.finish()
        // Passing 0 for both animation resources is what the code uses to leave the default enter
        // and exit transitions out of this close.
        host.overridePendingTransition(0, 0)
      }

      is OnboardingCompleted -> {
        host.finish()
        host.overridePendingTransition(0, com.torsano.R.anim.scale_out)
      }

      else ->  {}
    }
  }
}
