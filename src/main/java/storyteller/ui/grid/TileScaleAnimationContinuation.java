/*
 * Resume frame for the tileScaleAnimationImpl coroutine in StorytellerGridKt. It holds that
 * coroutine's spilled int, String and tile item together with its state label.
 */
package storyteller.ui.grid;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import tiles.TileData;

@DebugMetadata(c = "com.torsano.ui.compose.components.lists.grid.StorytellerGridKt", f = "StorytellerGrid.kt", l = {317, 319}, m = "tileScaleAnimationImpl")
public final class TileScaleAnimationContinuation extends ContinuationImpl {
    public int I$0;
    public String L$1;
    public TileData.Item L$2;
    public Object L$0;
    public int label;

    public TileScaleAnimationContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.L$0 = obj;
        this.label |= Integer.MIN_VALUE;
        // The zero and null arguments carry no state; with the sign bit set in label,
        // tileScaleAnimationImpl takes its saved state from this frame.
        return StorytellerGridKt.tileScaleAnimationImpl(0, null, null, null, this);
    }
}
