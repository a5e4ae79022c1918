/*
 * Suspension state for StoriesLoader.fetchStoriesCount. On resumption it saves the result, sets
 * the resuming flag in label and re-enters that method through the fixed service reference.
 */
package app.stories;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
  public StoriesLoader owner;
  public final StoriesLoader service;
  public Object result;
  public int label;

  public RefreshContinuation(StoriesLoader loader, ContinuationImpl $completion) {
    super($completion);
    service = loader;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    result = $result;
    // Flag the call as a resumption of this continuation.
    this.label |= Integer.MIN_VALUE;
    return service.fetchStoriesCount(null, this);
  }
}
