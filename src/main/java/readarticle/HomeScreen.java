package readarticle;

import org.jetbrains.annotations.NotNull;

/**
 * Single shared instance; compare by identity.
 */
public final class HomeScreen extends EvroNoEvent {

  @NotNull
  public static final HomeScreen INSTANCE = new HomeScreen();
}
