/*
 * Video player event carrying a full-screen flag; equality and hash depend only on that flag, so
 * new ToggleFullScreen(true).equals(new ToggleFullScreen(true)) is true.
 */
package app.analytics.video;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ToggleFullScreen extends VideoPlayerEvent {

  public final boolean isFullScreen;

  public ToggleFullScreen(boolean isFullScreen) {
    super();
    this.isFullScreen = isFullScreen;
  }

  @Override
  public final boolean equals(@Nullable Object other) {
    if (this == other) return true;
    // The class is final, so this instanceof check admits only exact ToggleFullScreen instances
    // and equality stays symmetric.
    if (!(other instanceof ToggleFullScreen)) return false;
    ToggleFullScreen toggle = (ToggleFullScreen) other;
    return this.isFullScreen == toggle.isFullScreen;
  }

  @Override
  public final int hashCode() {
    return Boolean.hashCode(this.isFullScreen);
  }

  @Override
  @NotNull
  public final String toString() {
    return "ToggleFullScreen(isFullScreen=" + this.isFullScreen + ")";
  }
}
