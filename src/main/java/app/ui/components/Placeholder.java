package app.ui.components;

/**
 * Has no state and no behaviour beyond construction.
 */
public final class Placeholder {
  public Placeholder() {}
}
