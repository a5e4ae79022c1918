/*
 * Suspension state for ClipStatusFetcher.fetchClipStatuses. invokeSuspend stores the resumed
 * value, flags label and re-enters that method with this continuation so it can carry on from
 * where it stopped.
 */
package app.stories;

import com.torsano.domain.entities.StorytellerError;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AttributesContinuation extends ContinuationImpl {
  public final ClipStatusFetcher owner;
  public Object result;
  public int label;

  public AttributesContinuation(ClipStatusFetcher fetcher, ContinuationImpl $completion) {
    super($completion);
    owner = fetcher;
  }

  @Override
  public final Object invokeSuspend(Object $result)
      throws StorytellerError.InvalidAPIKeyError, StorytellerError.NetworkError {
    result = $result;
    // Flag the call as a resumption of this continuation.
    this.label |= Integer.MIN_VALUE;
    // The first argument is null because on resumption the progress is held in label and result.
    return owner.fetchClipStatuses(null, this);
  }
}
