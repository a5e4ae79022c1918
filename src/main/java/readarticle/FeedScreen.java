package readarticle;

import org.jetbrains.annotations.NotNull;

/**
 * Single shared instance; compare by identity.
 */
public final class FeedScreen extends EvroNoEvent {

  @NotNull
  public static final FeedScreen INSTANCE = new FeedScreen();
}
