package app.notifications.push;

import android.app.NotificationManager;

import app.analytics2.FirebaseEventLogger;
import app.mapping.ArticleMapper;
import app.mapping.ArticleMappingConfig;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the services used to build and post push notifications, passed around as one object.
 */
public final class NotificationDependencies {
   @NotNull
   public final NotificationManager notificationManager;
   @NotNull
   public final NotificationWorkConfig channelFactory;
   @NotNull
   public final FirebaseEventLogger pendingIntentFactory;
   @NotNull
   public final WakeupNotificationHandler messageParser;

   /**
    * Only four of the six arguments are stored; each field takes the argument given on its own
    * assignment line below.
    */
   public NotificationDependencies(@NotNull ArticleMappingConfig setup, @NotNull NotificationManager notificationManager, @NotNull NotificationWorkConfig channelFactory, @NotNull ArticleMapper pendingIntentFactory, @NotNull FirebaseEventLogger messageParser, @NotNull WakeupNotificationHandler deepLinkHelper) {
      super();
      this.notificationManager = notificationManager;
      this.channelFactory = channelFactory;
      this.pendingIntentFactory = messageParser;
      this.messageParser = deepLinkHelper;
   }
}
