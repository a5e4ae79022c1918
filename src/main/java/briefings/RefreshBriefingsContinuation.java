/*
 * Continuation for BriefingsNewsRepositoryImpl.refreshBriefings. Resuming records the result,
 * flags label and calls refreshBriefings with a null first argument and this object.
 */
package briefings;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(f = "BriefingsNewsRepositoryImpl.kt", l = {33}, m = "refreshBriefings", c = "com.lanvora.content.features.briefings.content.model.repository.BriefingsNewsRepositoryImpl")
public final class RefreshBriefingsContinuation extends ContinuationImpl {
    // Public RefreshTrigger slot; this class leaves it unset.
    public RefreshTrigger L$0;
    public Object result;
    public int label;
    // The repository that is re-entered on every resume.
    public final BriefingsNewsRepositoryImpl this$0;

    public RefreshBriefingsContinuation(BriefingsNewsRepositoryImpl briefingsNewsRepositoryImpl, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = briefingsNewsRepositoryImpl;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE keeps the lower bits, so label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refreshBriefings(null, this);
    }
}
