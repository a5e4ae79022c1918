/*
 * Once the keyguard is dismissed, stops the activity's navigator from listening for the
 * NOTIFICATION source, asks for a fade-in and fade-out transition, and finishes the onboarding
 * activity.
 */
package app.onboarding3

import android.app.KeyguardManager
import com.lanvora.toolbar.sdk.features.onboarding.view.OnboardingActivity
import app.context.EventSource

internal class OnboardingKeyguardDismissCallback(
    private val activity: OnboardingActivity
) : KeyguardManager.KeyguardDismissCallback() {

    override fun onDismissSucceeded() {
        super.onDismissSucceeded()
        activity.navigator.unregisterListener(EventSource.NOTIFICATION)
        // The transition is requested before finish so that the fade applies to the closing
        // activity.
        @Suppress("DEPRECATION")
        activity.overridePendingTransition(
            android.R.anim.fade_in,
            android.R.anim.fade_out
        )
        activity.finish()
    }
}
