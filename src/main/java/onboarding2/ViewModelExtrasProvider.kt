/*
 * Reads the activity's default CreationExtras on each invocation, for view model creation.
 */
package onboarding2

import com.torsano.ui.onboarding.OnboardingActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProvider(private val activity: OnboardingActivity) : Function0<CreationExtras> {
  override fun invoke(): CreationExtras {
    return activity.defaultViewModelCreationExtras
  }
}
