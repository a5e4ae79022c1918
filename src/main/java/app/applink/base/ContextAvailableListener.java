package app.applink.base;

import com.lanvora.content.applink.AppLinkActivity;

/**
 * Runs injection for a HiltBaseActivity when its context first becomes available.
 */
public final class ContextAvailableListener implements g.b_2 {
    public final HiltBaseActivity activity;

    public ContextAvailableListener(HiltBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(e.i_2 context) {
        // Inject only once, the first time a context becomes available.
        if (!activity.injected) {
            // The flag is set before injecting, so even a failed injection is never retried.
            activity.injected = true;
            ((AppLinkInjector) activity.e()).injectActivity((AppLinkActivity) activity);
        }
    }
}
