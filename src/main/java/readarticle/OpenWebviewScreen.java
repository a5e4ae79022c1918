package readarticle;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OpenWebviewScreen extends EvroNoEvent {

  /**
   * Any two instances compare equal, since no fields are compared.
   */
  public final boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    }

    if (!(other instanceof readarticle.OpenWebviewScreen)) {
      return false;
    }

    return true;
  }

  public final int hashCode() {
    throw null;
  }

  @NotNull
  public final String toString() {
    // Fixed text; it does not reflect any field values.
    return "OpenWebviewScreen(title=null, isDarkTheme=false, url=null)";
  }
}
