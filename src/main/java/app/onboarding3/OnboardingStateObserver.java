/*
 * LiveData Observer that passes every changed value, null included, straight to its SuspendAction
 * callback without inspecting or transforming it.
 */
package app.onboarding3;

import androidx.lifecycle.Observer;

import com.lanvora.toolbar.sdk.features.onboarding.view.OnboardingActivity;

public final class OnboardingStateObserver implements Observer {

    public final SuspendAction callback;

    public OnboardingStateObserver(SuspendAction callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object it) {
        int i = OnboardingActivity.defaultValue;
        callback.invoke(it);
    }
}
