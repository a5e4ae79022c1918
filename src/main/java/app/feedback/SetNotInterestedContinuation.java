/*
 * Keeps the suspended state of ContentFeedbackUseCase.markNotInterested: the owning use case, a
 * saved string in L$0, the value delivered on resume and a label. On each resume, invokeSuspend
 * stores the value, sets the sign bit of label and calls markNotInterested on the owner again with
 * itself as the continuation.
 */
package app.feedback;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.datastore.datasource.follow.FollowContentSelectionDataSource", f =
        "FollowContentSelectionDataSource.kt", l = {25, 26}, m = "setNotInterestedInContent")
public final class SetNotInterestedContinuation
extends ContinuationImpl {

    public String L$0;
    public Object result;
    public int label;

    public final ContentFeedbackUseCase this$0;

    // The owner is fixed at creation, and the wrapped continuation is the caller that is resumed
    // once the call completes.
    public SetNotInterestedContinuation(ContentFeedbackUseCase followContentSelectionDataSource, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = followContentSelectionDataSource;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.markNotInterested(null, this);
    }
}
