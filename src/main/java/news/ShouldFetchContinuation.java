/*
 * Suspension state for NewsSyncPolicyImpl.fetch, which the annotation maps to method shouldFetch.
 * On resumption it saves the result, sets the resuming flag on label and calls fetch again with
 * itself.
 */
package news;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
        c = "com.lanvora.toolbar.sdk.features.zalmebex.model.strategy.ZalmeBexThrottleStrategy",
        f = "ZalmeBexThrottleStrategy.kt",
        l = {15, 16},
        m = "shouldFetch")
public final class ShouldFetchContinuation extends ContinuationImpl {
  // Mutable slot kept next to strategy, the final owner that is used for resumption.
  public NewsSyncPolicyImpl strategyRef;
  public Object result;
  public final NewsSyncPolicyImpl strategy;
  public int label;

  public ShouldFetchContinuation(NewsSyncPolicyImpl newsSyncPolicy, ContinuationImpl $completion) {
    super($completion);
    strategy = newsSyncPolicy;
  }

  @Nullable
  @Override
  public final Object invokeSuspend(@NotNull Object $result) {
    result = $result;
    // Flag the call as a resumption of this continuation.
    this.label |= Integer.MIN_VALUE;
    // Returns fetch's result directly, either a final value or the coroutine suspension marker.
    return strategy.fetch(this);
  }
}
