package app.notifications.push;

import data.remote.SettingsRepository;

import com.google.firebase.messaging.FirebaseMessaging;

import org.jetbrains.annotations.NotNull;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds the messaging instance, the settings store and the scope used by push setup.
 */
public final class FirebaseMessagingDependencies {
   @NotNull
   public final FirebaseMessaging firebaseMessaging;
   @NotNull
   public final SettingsRepository preferences;
   @NotNull
   public final CoroutineScope tokenRefresher;

   public FirebaseMessagingDependencies(@NotNull FirebaseMessaging firebaseMessaging, @NotNull SettingsRepository preferences, @NotNull CoroutineScope tokenRefresher) {
      super();
      this.firebaseMessaging = firebaseMessaging;
      this.preferences = preferences;
      this.tokenRefresher = tokenRefresher;
   }
}
