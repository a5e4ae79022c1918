/*
 * Continuation for a suspending response-validation step. Its fields keep the iterator and
 * response across suspensions. invokeSuspend stores the resumed result, sets the sign bit of state
 * to flag a resumption and calls SponsoredItemLambda.validateResponse again, passing itself.
 */
package client;

import java.util.Iterator;

import app.http.HttpResponse;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "io.ktor.client.plugins.HttpCallValidatorKt", f = "HttpCallValidator.kt", l = 110, m = "HttpCallValidator$lambda$2$validateResponse")
public final class ValidateResponseContinuation extends ContinuationImpl {

  public Iterator iterator;

  public HttpResponse response;

  public int state;

  public Object result;

  public ValidateResponseContinuation() {
    super(null);
    // The no-argument constructor always throws NullPointerException after super(null), leaving
    // only the continuation constructor usable.
    throw new NullPointerException();
  }

  public ValidateResponseContinuation(Continuation continuation) {
    super(continuation);
  }

  @Override
  @Nullable
  public final Object invokeSuspend(@NotNull Object result) {
    this.result = result;
    this.state |= Integer.MIN_VALUE;
    return SponsoredItemLambda.validateResponse(null, null, this);
  }

}
