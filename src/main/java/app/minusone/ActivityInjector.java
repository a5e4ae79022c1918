/*
 * Listener that runs Hilt member injection on an InjectableActivity the first time its context
 * becomes available.
 */
package app.minusone;

import com.lanvora.content.features.minusone.MinusOneActivity;

import android.content.Context;

public final class ActivityInjector implements androidx.activity.contextaware.OnContextAvailableListener {
    public final InjectableActivity activity;

    public ActivityInjector(InjectableActivity injectableActivity) {
        this.activity = injectableActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        InjectableActivity injectableActivity = this.activity;
        // Because of the injected flag, repeated callbacks do nothing, so members are injected at
        // most once.
        if (injectableActivity.injected) {
            return;
        }
        // The flag is set before injecting, and the cast below requires the activity to be a
        // MinusOneActivity.
        injectableActivity.injected = true;
        ((ActivityInjection) injectableActivity.generatedComponent()).injectActivity((MinusOneActivity) injectableActivity);
    }
}
