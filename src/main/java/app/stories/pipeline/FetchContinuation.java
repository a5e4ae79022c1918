/*
 * Holds the suspended state of SettingsRemoteDataSource.fetchSettings between resumptions. result
 * keeps the value the coroutine resumed with, and label keeps the step reached.
 */
package app.stories.pipeline;

import com.torsano.domain.entities.StorytellerError;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final SettingsRemoteDataSource pipeline;

   public FetchContinuation(SettingsRemoteDataSource pipeline, Continuation completion) {
      super(completion);
      this.pipeline = pipeline;
   }

   @Override
   public final Object invokeSuspend(Object $result) throws StorytellerError.InvalidAPIKeyError,
           StorytellerError.NetworkError {
      this.result = $result;
      // The sign bit of label is set on every resumption before fetchSettings is re-entered with
      // this same object.
      this.label |= Integer.MIN_VALUE;
      return this.pipeline.fetchSettings(this);
   }
}
