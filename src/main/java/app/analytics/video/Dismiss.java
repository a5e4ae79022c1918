/*
 * Data-free video player event, shared as one INSTANCE.
 */
package app.analytics.video;

import org.jetbrains.annotations.NotNull;

public final class Dismiss extends VideoPlayerEvent {

  @NotNull
  public static final Dismiss INSTANCE = new Dismiss();
}
