/*
 * Implements LoadCallback with a load that returns Unit.INSTANCE at once, never suspending and
 * never using its continuation.
 */
package content.entrypoints;

import app.callbacks2.LoadCallback;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Does nothing and completes at once.
 */
public final class NoOpPolicy implements LoadCallback {

  @Nullable
  @Override
  public final Object load(@NotNull Continuation<? super Unit> $completion) {
    return Unit.INSTANCE;
  }

}
