package app.ui.components;

import A.y_2;

public abstract class Easings {

  /**
   * Cubic control points 0, 0, 0.2, 1: starts fast and settles gently.
   */
  public static final y_2 emphasizedDecelerate = new y_2(0.0f, 0.0f, 0.2f, 1.0f);
}
