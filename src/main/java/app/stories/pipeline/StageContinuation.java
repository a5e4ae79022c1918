/*
 * Holds the suspended state of SettingsRepositoryImpl.refreshSettings. Besides result and label,
 * it has slots for a callback, a request function, two repository references and a Lock, kept
 * across a suspension.
 */
package app.stories.pipeline;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import sync.Lock;

public final class StageContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public Function0 callback;
   public Function1 request;
   public SettingsRepositoryImpl nextPipeline;
   public SettingsRepositoryImpl currentStage;
   public Lock lock;
   public final SettingsRepositoryImpl pipeline;

   public StageContinuation(SettingsRepositoryImpl pipeline, Continuation completion) {
      super(completion);
      this.pipeline = pipeline;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      // Both function arguments are passed as null here. Only this object and the pipeline
      // instance carry state into the resumed call.
      return this.pipeline.refreshSettings((Function0)null, (Function1)null, this);
   }
}
