/*
 * Implements ScreenActions with answers that never suspend. isShortcutBarAllowed, handleAction and
 * dismiss each return true at once and leave their continuation unused.
 */
package content.entrypoints;

import app.callbacks2.ScreenActions;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Answers {@code true} to every check.
 */
public final class AlwaysEnabledPolicy implements ScreenActions {

  @Nullable
  @Override
  public final Object isShortcutBarAllowed(@NotNull Continuation<? super Boolean> $completion) {
    // The Boolean is returned directly rather than a suspension marker, so callers get the result
    // without waiting.
    return true;
  }

  @Nullable
  @Override
  public final Object handleAction(@NotNull Continuation<? super Boolean> $completion) {
    return true;
  }

  @Nullable
  @Override
  public final Object dismiss(@NotNull Continuation<? super Boolean> $completion) {
    return true;
  }

}
