/*
 * Suspension state for UserActivityFetcher.fetchUserActivity. It keeps the resumed result, flags
 * label as resuming and calls fetchUserActivity again through the fixed owner.
 */
package app.stories;

import com.torsano.domain.entities.StorytellerError;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValidateKeyContinuation extends ContinuationImpl {
  /**
   * Mutable slot kept apart from the final owner, which is the reference used on resumption.
   */
  public UserActivityFetcher validator;
  public final UserActivityFetcher owner;
  public Object result;
  public int label;

  public ValidateKeyContinuation(UserActivityFetcher fetcher, ContinuationImpl $completion) {
    super($completion);
    owner = fetcher;
  }

  @Override
  public final Object invokeSuspend(Object $result)
      throws StorytellerError.InvalidAPIKeyError, StorytellerError.NetworkError {
    result = $result;
    // Flag the call as a resumption of this continuation.
    this.label |= Integer.MIN_VALUE;
    // An InvalidAPIKeyError or NetworkError thrown by fetchUserActivity propagates out of
    // invokeSuspend.
    return owner.fetchUserActivity(null, this);
  }
}
