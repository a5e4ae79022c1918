/*
 * Hilt entry point in the activity component whose single method injects a NoActionActivity's
 * dependencies.
 */
package app.deeplink;

import com.lanvora.content.deeplink.NoActionActivity;

@dagger.hilt.EntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface ActivityInjector {
    void injectActivity(NoActionActivity deeplinkHandlerActivity);
}
