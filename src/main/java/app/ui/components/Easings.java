package app.ui.components;

import androidx.compose.animation.core.CubicBezierEasing;

public abstract class Easings {

  /**
   * Cubic control points 0, 0, 0.2, 1: starts fast and settles gently.
   */
  public static final CubicBezierEasing emphasizedDecelerate = new CubicBezierEasing(0.0f, 0.0f, 0.2f, 1.0f);
}
