package app.briefings.launcher;

import org.jetbrains.annotations.NotNull;

/**
 * Shared single instance used as the fallback section.
 */
public final class FallbackBriefingLauncher extends ArticleFeedSection {

  @NotNull
  public static final FallbackBriefingLauncher INSTANCE = new FallbackBriefingLauncher();
}
