package wakeup;

import org.jetbrains.annotations.NotNull;

/**
 * Closed set of wakeup kinds, each a single instance, so kinds can be compared by identity.
 */
public abstract class WakeupKind {

  public static final class ForegroundKind extends WakeupKind {

    @NotNull
    public static final WakeupKind.ForegroundKind INSTANCE;

    static {
      INSTANCE = new WakeupKind.ForegroundKind();
    }
  }

  public static final class BackgroundKind extends WakeupKind {

    @NotNull
    public static final WakeupKind.BackgroundKind INSTANCE;

    static {
      INSTANCE = new WakeupKind.BackgroundKind();
    }
  }

  /**
   * Used when the kind is not known to be foreground or background.
   */
  public static final class UnspecifiedKind extends WakeupKind {

    @NotNull
    public static final WakeupKind.UnspecifiedKind INSTANCE;

    static {
      INSTANCE = new WakeupKind.UnspecifiedKind();
    }
  }
}
