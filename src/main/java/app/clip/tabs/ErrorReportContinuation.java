/*
 * A coroutine body that reports a stored error. When it runs, it reads the error from storyState
 * and, if one is set, wraps it in a LoadingError and passes it to onEvent. create and invoke each
 * build a fresh instance over the same state and callback, and the body never suspends.
 */
package app.clip.tabs;

import com.torsano.domain.entities.StorytellerError;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import resources.LoadingError;

public final class ErrorReportContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public final StoryState storyState;
   public final Function1 onEvent;

   public ErrorReportContinuation(StoryState storyState, Function1 onEvent, Continuation completion) {
      super(2, completion);
      this.storyState = storyState;
      this.onEvent = onEvent;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ErrorReportContinuation(this.storyState, this.onEvent, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      CoroutineScope scope = (CoroutineScope)p1;
      Continuation completion = (Continuation)p2;
      return new ErrorReportContinuation(this.storyState, this.onEvent, completion).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      // The error is read when the coroutine runs, not when it is created, so the value storyState
      // holds at run time is the one that gets reported.
      StorytellerError error = this.storyState.error;
      if (error != null) {
         LoadingError loadingError = new LoadingError(error);
         this.onEvent.invoke(loadingError);
      }

      return Unit.INSTANCE;
   }
}
