/*
 * Suspension state for StoriesLoader.loadStories. On resumption it records the resumed value,
 * flags label and calls loadStories again with itself.
 */
package app.stories;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class LoadContinuation extends ContinuationImpl {
  /**
   * Public slots where values are kept between suspension points, next to the fixed owner.
   */
  public StoriesLoader processor;
  public Object state;
  public List results;
  public List items;
  public final StoriesLoader owner;
  public Object result;
  public int label;

  public LoadContinuation(StoriesLoader loader, ContinuationImpl $completion) {
    super($completion);
    owner = loader;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    result = $result;
    // Flag the call as a resumption of this continuation.
    this.label |= Integer.MIN_VALUE;
    // Returns whatever loadStories returns, either a final value or the coroutine suspension
    // marker.
    return owner.loadStories(null, this);
  }
}
