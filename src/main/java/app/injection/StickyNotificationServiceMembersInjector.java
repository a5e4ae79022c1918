/*
 * Sets a StickyNotificationService's notification factory and logger from a ToolbarAppComponent.
 * getNotificationFactory assembles a new NotificationFactory on each inject call from a
 * sticky-notification builder and a notification view factory, both fed by the component's context
 * and bitmap cache providers.
 */
package app.injection;

import android.content.Context;

import app.inject.dispatch.Injector;
import app.layout.LayoutSelector;
import app.context.EventLogger;
import app.notification4.NotificationCompatBuilder;
import app.notification4.NotificationIconUtil;
import app.notification4.StickyNotificationBuilder;
import app.notification6.NotificationFactory;
import app.notification5.NotificationViewFactory;
import app.di.module.ActivityPendingIntentBuilder;
import app.di.module.BroadcastPendingIntentBuilder;
import app.di.module.PendingIntentFactory;
import app.di.module.PendingIntentUtil;
import app.imagecache.BitmapCache;
import app.device2.UrlUtilsKt;

import com.lanvora.toolbar.sdk.features.notification.presentation.services.StickyNotificationService;

public final class StickyNotificationServiceMembersInjector implements Injector {

  public final ToolbarAppComponent component;

  public StickyNotificationServiceMembersInjector(ToolbarAppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object instance) {
    StickyNotificationService service = (StickyNotificationService) instance;
    ToolbarAppComponent component = this.component;
    // Only a null check on the component; a null service passes the cast and fails at the first
    // field assignment, after the notification factory has already been built.
    component.getClass();
    service.notificationFactory = getNotificationFactory();
    service.logger = (EventLogger) component.clientProvider.get();
  }

  /**
   * contextProvider and bitmapCacheProvider are read once for each argument that needs them, and
   * each pending-intent builder gets its own PendingIntentUtil; whether those reads return a
   * single shared object depends on how the providers are scoped.
   */
  private NotificationFactory getNotificationFactory() {
    return new NotificationFactory(
        new StickyNotificationBuilder(
            new NotificationCompatBuilder((Context) component.contextProvider.get()),
            new NotificationIconUtil((Context) component.contextProvider.get()),
            (BitmapCache) component.bitmapCacheProvider.get(),
            (Context) component.contextProvider.get()),
        new NotificationViewFactory(
            (Context) component.contextProvider.get(),
            new PendingIntentFactory(
                new ActivityPendingIntentBuilder(
                    (Context) component.contextProvider.get(), new PendingIntentUtil()),
                new BroadcastPendingIntentBuilder(
                    (Context) component.contextProvider.get(), new PendingIntentUtil()),
                new UrlUtilsKt()),
            new LayoutSelector(),
            (BitmapCache) component.bitmapCacheProvider.get()));
  }
}
