package app.deeplink;

import com.lanvora.content.deeplink.NoActionActivity;

/**
 * Implemented by the generated component, and takes the activity to be injected.
 */
public interface ActivityInjector {
    void injectActivity(NoActionActivity deeplinkHandlerActivity);
}
