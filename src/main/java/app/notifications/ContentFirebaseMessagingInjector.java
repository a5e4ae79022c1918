/*
 * Hilt entry point in the service component whose inject method the base class calls to fill the
 * messaging service's dependencies.
 */
package app.notifications;

import com.lanvora.lib.notifications.ContentFirebaseMessagingService;

@dagger.hilt.EntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ServiceComponent.class)
public interface ContentFirebaseMessagingInjector {
    public void inject(ContentFirebaseMessagingService contentFirebaseMessagingService);
}
