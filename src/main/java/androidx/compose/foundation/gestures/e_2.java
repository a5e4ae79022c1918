/*
 * Continuation object for DragGestureNode's suspend processDragStop, which has a single suspension
 * point. L$0 and L$1 save the node and the stop event across it. label tells the function where to
 * continue, and result holds the resumed value.
 */
package androidx.compose.foundation.gestures;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "androidx.compose.foundation.gestures.DragGestureNode", f = "Draggable.kt", l = 544, m = "processDragStop")
public final class e_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public DragGestureNode L$0;
    public DragEvent.DragStopped L$1;
    public Object result;
    public int label;
    public final DragGestureNode this$0;

    public e_2(DragGestureNode dragGestureNode, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.this$0 = dragGestureNode;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit on label marks this call to processDragStop as a resumption through this object.
        this.label |= Integer.MIN_VALUE;
        // Passing null for the event is enough, since processDragStop restores it from this
        // continuation on re-entry.
        return DragGestureNode.access$processDragStop(this.this$0, null, this);
    }
}
