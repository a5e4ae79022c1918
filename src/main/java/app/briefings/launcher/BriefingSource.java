package app.briefings.launcher;

import briefing.config.BriefingResult;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Source of briefing data.
 */
public interface BriefingSource {

  /**
   * Loads briefings from the source.
   *
   * @return BriefingResult with the loaded briefings
   */
  @Nullable
  Object loadBriefing(@NotNull Continuation<? super BriefingResult> $completion);
}
