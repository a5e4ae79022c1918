/*
 * Four player-control states as nested singleton subclasses; none hold data, so code uses each
 * INSTANCE and can compare states by identity.
 */
package app.analytics.video;

import org.jetbrains.annotations.NotNull;

public abstract class ControlsState {

  public static final class Visible extends ControlsState {
    @NotNull
    public static final Visible INSTANCE = new Visible();
  }

  public static final class Hidden extends ControlsState {
    @NotNull
    public static final Hidden INSTANCE = new Hidden();
  }

  public static final class Loading extends ControlsState {
    @NotNull
    public static final Loading INSTANCE = new Loading();
  }

  public static final class Failed extends ControlsState {
    @NotNull
    public static final Failed INSTANCE = new Failed();
  }
}
