/*
 * Coroutine continuation that resumes Sender.execute after a suspension: invokeSuspend stores the
 * resumed result, flags the state and calls execute again, passing itself.
 */
package client;

import io.ktor.client.plugins.Sender;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "io.ktor.client.plugins.HttpSend$DefaultSender", f = "HttpSend.kt", l = { 132 }, m = "execute")
public final class DefaultSenderContinuation extends ContinuationImpl {
  public final Sender delegate;

  public int state;

  public Object result;

  public DefaultSenderContinuation(Sender delegate, ContinuationImpl continuation) {
    super(continuation);
    this.delegate = delegate;
  }

  @Override
  @Nullable
  public final Object invokeSuspend(@NotNull Object result) {
    this.result = result;
    // Setting the sign bit marks a resumption, which the Kotlin state machine in execute checks
    // before reading result.
    this.state |= Integer.MIN_VALUE;
    return delegate.execute(null, this);
  }
}
