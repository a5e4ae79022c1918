package coroutine;

import kotlin.coroutines.Continuation;

/**
 * Suspending block that SuspendingContinuation re-enters with itself on each resume.
 */
public interface SuspendBlock {
  Object invoke(Object arg, Continuation continuation);
}
