/*
 * Keeps the state of a suspended MaxDelayUseCase.invoke call: the owner, a saved long in J$0, the
 * value delivered on resume, and the label. invokeSuspend stores the value, sets the sign bit of
 * label and calls invoke on the owner again with itself, so that the call continues where it
 * stopped.
 */
package app.minusone2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.content.features.minusone.activity.MinusOneUserActivityController", f =
        "MinusOneUserActivityController.kt", l = {14, 15}, m = "getLatestMinusOneInteractionTimeMillis")
public final class MinusOneInteractionContinuation
extends ContinuationImpl {

    public long J$0;

    public Object result;
    public int label;

    public final MaxDelayUseCase this$0;

    public MinusOneInteractionContinuation(MaxDelayUseCase minusOneUserActivityController, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = minusOneUserActivityController;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.invoke(this);
    }
}
