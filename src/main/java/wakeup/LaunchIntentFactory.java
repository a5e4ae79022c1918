package wakeup;

import android.content.Intent;
import android.os.Bundle;

import org.jetbrains.annotations.NotNull;

/**
 * Builds the intent that starts the app, optionally carrying the extras of a given bundle.
 */
public interface LaunchIntentFactory {

  @NotNull
  Intent createIntent();

  @NotNull
  Intent createIntentWithExtras(@NotNull Bundle source);
}
