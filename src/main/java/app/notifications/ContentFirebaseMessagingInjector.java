package app.notifications;

import com.lanvora.lib.notifications.ContentFirebaseMessagingService;

/**
 * Injection entry point for ContentFirebaseMessagingService.
 */
public interface ContentFirebaseMessagingInjector {
    public void inject(ContentFirebaseMessagingService contentFirebaseMessagingService);
}
