/*
 * Acts as a zero-argument callback chosen by kind: kind 0 runs target as a function, kind 1
 * presses back on target's dispatcher, both returning Unit, and other kinds return what target's
 * OnboardingActivity factory creates.
 */
package app.action

import com.torsano.ui.onboarding.OnboardingActivity

/** @sig () -> Any? */
class CallbackInvoker(val target: Any?, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                (target as Function0<*>).invoke()
                return Unit
            }
            1 -> {
                (target as androidx.activity.OnBackPressedDispatcher).onBackPressed()
                return Unit
            }
            else -> {
                val activity = target as OnboardingActivity
                return activity.factoryProvider.value.get().create(activity.onboardingConfig.value, activity.launchArguments)
            }
        }
    }
}
