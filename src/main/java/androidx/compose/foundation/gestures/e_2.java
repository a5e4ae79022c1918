package androidx.compose.foundation.gestures;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Pw.e_2(c = "androidx.compose.foundation.gestures.DragGestureNode", f = "Draggable.kt", l = 544, m = "processDragStop")
public final class e_2 extends Pw.c_2 {
    public DragGestureNode L$0;
    public a_2.d_2 L$1;
    public Object result;
    public int label;
    public final DragGestureNode this$0;

    public e_2(DragGestureNode dragGestureNode, Pw.c_2 completion) {
        super(completion);
        this.this$0 = dragGestureNode;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit on label marks this call to S1 as a resumption through this object.
        this.label |= Integer.MIN_VALUE;
        return DragGestureNode.S1(this.this$0, null, this);
    }
}
