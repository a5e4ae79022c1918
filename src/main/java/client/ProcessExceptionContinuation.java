/*
 * Continuation for a suspending exception-processing step. Its fields keep the iterator, cause and
 * call data across suspensions. invokeSuspend stores the resumed result, sets the sign bit of
 * state to flag a resumption and calls SponsoredItemLambda.processException again, passing itself.
 */
package client;

import java.util.Iterator;

import request.CallData;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "io.ktor.client.plugins.HttpCallValidatorKt", f = "HttpCallValidator.kt", l = { 117, 118 }, m = "HttpCallValidator$lambda$2$processException")
public final class ProcessExceptionContinuation extends ContinuationImpl {

  public Iterator iterator;

  public int state;

  public Throwable cause;

  public Object result;

  public CallData handler;

  public ProcessExceptionContinuation() {
    super(null);
    // The no-argument constructor always throws NullPointerException after super(null), so only
    // the continuation constructor yields an instance.
    throw new NullPointerException();
  }

  public ProcessExceptionContinuation(Continuation continuation) {
    super(continuation);
  }

  @Override
  @Nullable
  public final Object invokeSuspend(@NotNull Object result) {
    this.result = result;
    this.state |= Integer.MIN_VALUE;
    return SponsoredItemLambda.processException(null, null, null, this);
  }

}
