/*
 * Suspension state for ObvoNorRepository. invokeSuspend stores the resumed value, sets the
 * resuming flag on label and re-enters through loadObvoNor with this continuation.
 */
package obvonor;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds suspended state of updateObvoNor between its suspension points.
 */
@DebugMetadata(
        c = "com.lanvora.toolbar.sdk.features.web.model.repository.ObvoNorRepository",
        f = "ObvoNorRepository.kt",
        l = {51},
        m = "updateObvoNor")
public final class UpdateObvoNorContinuation extends ContinuationImpl {
  // locationsRef and stateRef are mutable slots beside the final repository reference, which is
  // the one used for resumption.
  public ObvoNorRepository locationsRef;
  public final ObvoNorRepository repository;
  public ObvoNorRepository stateRef;
  public Object result;
  public int label;

  public UpdateObvoNorContinuation(ObvoNorRepository repository, ContinuationImpl $completion) {
    super($completion);
    this.repository = repository;
  }

  @Nullable
  @Override
  public final Object invokeSuspend(@NotNull Object $result) {
    result = $result;
    // Flag the call as a resumption of this continuation.
    this.label |= Integer.MIN_VALUE;
    // Returns loadObvoNor's result directly, either a final value or the coroutine suspension
    // marker.
    return this.repository.loadObvoNor(this);
  }
}
