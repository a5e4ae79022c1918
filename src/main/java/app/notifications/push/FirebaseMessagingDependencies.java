package app.notifications.push;

import data.remote.SettingsRepository;

import com.google.firebase.messaging.FirebaseMessaging;

import org.jetbrains.annotations.NotNull;

import scopes.AppScope;

/**
 * Holds the messaging instance, the settings store and the scope used by push setup.
 */
public final class FirebaseMessagingDependencies {
   @NotNull
   public final FirebaseMessaging firebaseMessaging;
   @NotNull
   public final SettingsRepository preferences;
   @NotNull
   public final AppScope tokenRefresher;

   public FirebaseMessagingDependencies(@NotNull FirebaseMessaging firebaseMessaging, @NotNull SettingsRepository preferences, @NotNull AppScope tokenRefresher) {
      super();
      this.firebaseMessaging = firebaseMessaging;
      this.preferences = preferences;
      this.tokenRefresher = tokenRefresher;
   }
}
