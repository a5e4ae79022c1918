/*
 * Bridges the activity's context-available callback to InjectedActivity.inject, so field injection
 * happens when the activity first gets its context. The context argument itself is not used.
 */
package app.injection2;

import android.content.Context;

public final class InjectionContextListener implements androidx.activity.contextaware.OnContextAvailableListener {

    public final InjectedActivity target;

    public InjectionContextListener(InjectedActivity activity) {
        this.target = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.target.inject();
    }
}
