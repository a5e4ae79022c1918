/*
 * Continuation object for the suspend function processDragStart of DragGestureNode. The L$ fields
 * keep the node, the started event and the interaction start alive across its suspension points.
 * label records where to resume, and result carries the value delivered on resumption.
 */
package androidx.compose.foundation.gestures;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "androidx.compose.foundation.gestures.DragGestureNode", f = "Draggable.kt", l = {534, 537}, m = "processDragStart")
public final class d_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public DragGestureNode L$0;
    public DragEvent.DragStarted L$1;
    public androidx.compose.foundation.interaction.DragInteraction.Start L$2;
    public Object result;
    public int label;
    public final DragGestureNode this$0;

    public d_2(DragGestureNode dragGestureNode, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.this$0 = dragGestureNode;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit on label marks this call to processDragStart as a resumption through this object.
        this.label |= Integer.MIN_VALUE;
        // The event argument is null because the saved locals live in this continuation, which
        // processDragStart reads back when re-entered with it.
        return DragGestureNode.access$processDragStart(this.this$0, null, this);
    }
}
