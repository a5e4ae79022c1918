package readarticle;

import org.jetbrains.annotations.NotNull;

/**
 * Single shared instance; compare by identity.
 */
public final class SettingsScreen extends EvroNoEvent {

  @NotNull
  public static final SettingsScreen INSTANCE = new SettingsScreen();
}
