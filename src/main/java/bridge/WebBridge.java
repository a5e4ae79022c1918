/*
 * Contract for a bridge that stores string key-value entries, opens URIs and adds or removes
 * listeners and callbacks, given either as an EventSource or by name.
 */
package bridge;

import android.net.Uri;

import app.context.EventSource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface WebBridge {

  void clearAll();

  void openUri(@NotNull Uri uri);

  void putPair(@NotNull String key, @NotNull String value);

  /**
   * Unlike putPair, the value here may be null.
   */
  void putValue(@NotNull String key, @Nullable String value);

  void registerCallback(@NotNull EventSource eventSource);

  void registerListener(@NotNull EventSource eventSource);

  void removeKey(@NotNull String key);

  void removeListener(@NotNull String name);

  void reset();

  void setEnabled(@NotNull String key, boolean enabled);

  void unregisterCallback(@NotNull String name);

  void unregisterListener(@NotNull EventSource eventSource);
}
