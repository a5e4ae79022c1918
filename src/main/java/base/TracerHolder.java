/*
 * Static, nullable PlayerState slot that the base lifecycle classes read; while null they skip
 * injection.
 */
package base;

import app.state.PlayerState;

import org.jetbrains.annotations.Nullable;

public final class TracerHolder {
  @Nullable
  public static PlayerState tracer;
}
