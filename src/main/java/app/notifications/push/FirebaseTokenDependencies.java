package app.notifications.push;

import app.notifications2.FcmTokenRegistrar;

import com.google.firebase.messaging.FirebaseMessaging;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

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
   public final CoroutineScope topicRegistry;
   @NotNull
   public final CoroutineScope tokenRefresher;

   public FirebaseTokenDependencies(@NotNull FirebaseMessaging firebaseMessaging, @NotNull FcmTokenRegistrar tokenStore, @NotNull CoroutineScope topicRegistry, @NotNull CoroutineScope tokenRefresher) {
      super();
      this.firebaseMessaging = firebaseMessaging;
      this.tokenStore = tokenStore;
      this.topicRegistry = topicRegistry;
      this.tokenRefresher = tokenRefresher;
   }

   /**
    * Asks Firebase Messaging for the current push token and registers it on the refresh scope;
    * a failed request leaves the registered token as it was.
    */
   public final void retrieveToken() {
      this.firebaseMessaging.getToken().addOnSuccessListener(token ->
         BuildersKt.launch(this.tokenRefresher, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
            (scope, continuation) -> this.tokenStore.registerFcmToken(token, continuation)));
   }
}
