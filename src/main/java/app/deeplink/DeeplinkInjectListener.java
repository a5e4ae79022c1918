/*
 * Runs member injection for a GeneratedComponentActivity once its context is available, through
 * the ActivityInjector entry point taken from the activity's generated component.
 */
package app.deeplink;

import com.lanvora.content.deeplink.NoActionActivity;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class DeeplinkInjectListener implements OnContextAvailableListener {
    public final GeneratedComponentActivity activity;

    public DeeplinkInjectListener(GeneratedComponentActivity deeplinkHandlerActivity) {
        this.activity = deeplinkHandlerActivity;
    }

    @Override
    public final void onContextAvailable(Context contextHost) {
        GeneratedComponentActivity activity = this.activity;
        // Inject only once, on the first time the context becomes available
        if (!activity.injected) {
            // The flag is raised before injecting; the cast to NoActionActivity throws
            // ClassCastException for any other subclass.
            activity.injected = true;
            ((ActivityInjector) activity.provide()).injectActivity((NoActionActivity) activity);
        }
    }
}
