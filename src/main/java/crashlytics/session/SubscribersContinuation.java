/*
 * Continuation that keeps the state of FirebaseSessionsDependencies.getRegisteredSubscribers
 * across a suspension and re-enters that function when resumed. Its public fields hold the values
 * saved between resumptions. invokeSuspend records the result, marks label and calls
 * getRegisteredSubscribers again with this object.
 */
package crashlytics.session;

import java.util.Iterator;
import java.util.Map;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import com.google.firebase.sessions.api.FirebaseSessionsDependencies;
import com.google.firebase.sessions.api.SessionSubscriber;

import kotlinx.coroutines.sync.Mutex;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
    c = "com.google.firebase.sessions.api.FirebaseSessionsDependencies",
    f = "FirebaseSessionsDependencies.kt",
    l = {124},
    m = "getRegisteredSubscribers$com_google_firebase_firebase_sessions")
public final class SubscribersContinuation extends ContinuationImpl {
  public Map dependencies;

  public Iterator iterator;

  public SessionSubscriber.Name subscriberName;

  public Mutex mutex;

  public Map destination;

  public Object element;

  public Object result;

  public int label;
  public final FirebaseSessionsDependencies owner;

  public SubscribersContinuation(FirebaseSessionsDependencies owner, ContinuationImpl continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  @Nullable
  public final Object invokeSuspend(@NotNull Object obj) {
    this.result = obj;
    int i = this.label;
    // Adds the sign bit to label, which under the Kotlin coroutine convention tells the resumed
    // function it is being re-entered with this continuation.
    this.label = i | Integer.MIN_VALUE;
    return owner.getRegisteredSubscribers$com_google_firebase_firebase_sessions(this);
  }
}
