/*
 * Continuation that resumes a SuspendBlock: invokeSuspend saves the resumed value, sets the sign
 * bit of state to flag a resumption and calls the block again, passing itself.
 */
package coroutine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SuspendingContinuation extends ContinuationImpl {
  public Object result;
  public int state;
  public final SuspendBlock delegate;

  public SuspendingContinuation(SuspendBlock delegate, ContinuationImpl continuation) {
    super(continuation);
    this.delegate = delegate;
  }

  @Override
  @Nullable
  public final Object invokeSuspend(@NotNull Object result) {
    this.result = result;
    this.state |= Integer.MIN_VALUE;
    return delegate.invoke(null, this);
  }
}
