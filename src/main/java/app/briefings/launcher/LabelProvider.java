package app.briefings.launcher;

import org.jetbrains.annotations.NotNull;

/**
 * Supplies the text label to display.
 */
public interface LabelProvider {

  @NotNull
  String getLabel();
}
