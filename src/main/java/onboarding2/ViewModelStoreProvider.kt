/*
 * Returns the activity's ViewModelStore on each invocation, tying view models to the activity.
 */
package onboarding2

import androidx.lifecycle.ViewModelStore
import com.torsano.ui.onboarding.OnboardingActivity

class ViewModelStoreProvider(private val activity: OnboardingActivity) : Function0<ViewModelStore> {
  override fun invoke(): ViewModelStore {
    return activity.viewModelStore
  }
}
