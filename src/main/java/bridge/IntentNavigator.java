package bridge;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.context.EventLogger;
import app.context.EventSource;
import app.navigation.IntentFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The toolbar's navigator (the WebBridge that its screens and the notification's click handler
 * call): each call opens one screen or app, with the intent that the intent factory builds for it.
 * Calls come from the notification as well as from the SDK's screens, so each screen starts in a
 * new task; an intent that no app handles is logged, not thrown.
 */
public final class IntentNavigator implements WebBridge {

  private final Context context;
  private final IntentFactory intentFactory;
  private final EventLogger logger;

  public IntentNavigator(Context context, IntentFactory intentFactory, EventLogger logger) {
    this.context = context;
    this.intentFactory = intentFactory;
    this.logger = logger;
  }

  /** The camera (the notification's camera button). */
  @Override
  public void clearAll() {
    start(intentFactory.getDefaultIntent());
  }

  /** The URI, in whichever app handles it. */
  @Override
  public void openUri(@NotNull Uri uri) {
    start(intentFactory.createDeepLinkIntent(uri.toString()));
  }

  /** The search bar of the given search provider, with its icon. */
  @Override
  public void putPair(@NotNull String key, @NotNull String value) {
    start(intentFactory.createSendIntent(key, value));
  }

  /**
   * A deep link; when no app handles it, the launch screen of the given package (the action items
   * of external apps).
   */
  @Override
  public void putValue(@NotNull String key, @Nullable String value) {
    if (!start(intentFactory.createDeepLinkIntent(key)) && value != null) {
      start(intentFactory.getLaunchIntent(value));
    }
  }

  /** The news settings screen, opened from the given source. */
  @Override
  public void registerCallback(@NotNull EventSource eventSource) {
    start(intentFactory.createEditIntent(eventSource));
  }

  /** The apps settings screen, opened from the given source. */
  @Override
  public void registerListener(@NotNull EventSource eventSource) {
    start(intentFactory.createDetailIntent(eventSource));
  }

  /** The onboarding screen of the given search provider. */
  @Override
  public void removeKey(@NotNull String key) {
    start(intentFactory.createViewIntent(key));
  }

  /** A news item's URL, in the app it names or in the browser. */
  @Override
  public void removeListener(@NotNull String name) {
    start(intentFactory.createSearchIntent(name));
  }

  /** The contacts (the notification's call button). */
  @Override
  public void reset() {
    start(intentFactory.createHomeIntent());
  }

  /** The SDK's web view on the given URL; the flag tells it the URL is a search. */
  @Override
  public void setEnabled(@NotNull String key, boolean enabled) {
    start(intentFactory.createOpenIntent(key, enabled));
  }

  /** The launch screen of the given package. */
  @Override
  public void unregisterCallback(@NotNull String name) {
    start(intentFactory.getLaunchIntent(name));
  }

  /** The settings screen, opened from the given source. */
  @Override
  public void unregisterListener(@NotNull EventSource eventSource) {
    start(intentFactory.createShareIntent(eventSource));
  }

  /** Starts the intent in a new task; false when there is none or no app handles it. */
  private boolean start(@Nullable Intent intent) {
    if (intent == null) {
      logger.logWarning("No app can open this item");
      return false;
    }
    try {
      context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
      return true;
    } catch (ActivityNotFoundException e) {
      logger.logErrorWithCause("No app can open " + intent, e);
      return false;
    }
  }
}
