package app.briefings.launcher;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

/**
 * Launcher of the full-screen briefing.
 */
public interface BriefingSource {

  /**
   * Shows the full-screen briefing.
   *
   * @return BriefingLaunchResult of the launch
   */
  @NotNull
  Object showBriefings(@NotNull Continuation<? super BriefingLaunchResult> $completion);
}
