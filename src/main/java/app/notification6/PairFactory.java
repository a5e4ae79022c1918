package app.notification6;

import dagger.internal.Provider;

import app.notification4.SessionStoreFactory;
import app.notification4.StickyNotificationBuilder;
import app.notification5.NotificationLayoutFactory;
import app.notification5.NotificationViewFactory;

/**
 * Builds a NotificationFactory from a sticky notification builder and a view factory, a new one on
 * every call.
 */
public final class PairFactory implements Provider {
   public final SessionStoreFactory firstSource;
   public final NotificationLayoutFactory secondSource;


   public PairFactory(SessionStoreFactory firstSource, NotificationLayoutFactory secondSource) {
      super();
      this.firstSource = firstSource;
      this.secondSource = secondSource;
   }

   @Override
   public final Object get() {
      // The casts fail at once if a source returns some other type.
      StickyNotificationBuilder notificationBuilder = (StickyNotificationBuilder)this.firstSource.get();
      NotificationViewFactory viewFactory = (NotificationViewFactory)this.secondSource.get();
      return new NotificationFactory(notificationBuilder, viewFactory);
   }
}
