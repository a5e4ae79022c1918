/*
 * Injects the owning activity's dependencies when its context first becomes available, by casting
 * the activity's generated component to AppLinkInjector.
 */
package app.applink.base;

import com.lanvora.content.applink.AppLinkActivity;

public final class ContextAvailableListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final HiltBaseActivity activity;

    public ContextAvailableListener(HiltBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        // Inject only once, the first time a context becomes available.
        if (!activity.injected) {
            // The flag is set before injecting so a later context callback skips injection; the
            // activity must be an AppLinkActivity or the cast throws.
            activity.injected = true;
            ((AppLinkInjector) activity.generatedComponent()).injectActivity((AppLinkActivity) activity);
        }
    }
}
