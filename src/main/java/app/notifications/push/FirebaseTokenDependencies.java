package app.notifications.push;

import app.notifications2.FcmTokenRegistrar;

import com.google.firebase.messaging.FirebaseMessaging;

import org.jetbrains.annotations.NotNull;

import kotlinxcoroutines.ApplicationScope;
import scopes.AppScope;

/**
 * Holds the messaging instance, the token registrar and the two scopes used when fetching or
 * refreshing the push token.
 */
public final class FirebaseTokenDependencies {
   @NotNull
   public final FirebaseMessaging firebaseMessaging;
   @NotNull
   public final FcmTokenRegistrar tokenStore;
   @NotNull
   public final ApplicationScope topicRegistry;
   @NotNull
   public final AppScope tokenRefresher;

   public FirebaseTokenDependencies(@NotNull FirebaseMessaging firebaseMessaging, @NotNull FcmTokenRegistrar tokenStore, @NotNull ApplicationScope topicRegistry, @NotNull AppScope tokenRefresher) {
      super();
      this.firebaseMessaging = firebaseMessaging;
      this.tokenStore = tokenStore;
      this.topicRegistry = topicRegistry;
      this.tokenRefresher = tokenRefresher;
   }
}
