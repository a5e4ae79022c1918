package ads.policy;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Supplies an ad decision from a suspending evaluation.
 */
public interface AdDecisionSource {

    @Nullable
    Object evaluate(@NotNull ContinuationImpl continuation);

}
