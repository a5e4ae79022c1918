/*
 * Holds the suspended state of BriefingsContentWorker.loadBriefingsContent, keeping a
 * RefreshTrigger between suspensions. When the coroutine resumes, invokeSuspend stores the
 * incoming value in state, sets the top bit of result and calls loadBriefingsContent again with
 * this object so that the function can pick up where it paused.
 */
package app.briefings;

import com.lanvora.content.features.briefings.workers.BriefingsContentWorker;

import briefings.RefreshTrigger;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.content.features.briefings.workers.BriefingsContentWorker", f = "BriefingsContentWorker.kt", l = {45}, m = "loadBriefingsContent")
public final class LoadBriefingsContentContinuation extends ContinuationImpl {
    public RefreshTrigger trigger;
    public final BriefingsContentWorker worker;
    public Object state;
    public int result;

    public LoadBriefingsContentContinuation(BriefingsContentWorker briefingsContentWorker, ContinuationImpl continuation) {
        super(continuation);
        this.worker = briefingsContentWorker;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.state = obj;
        // A result of 1 becomes 0x80000001; the lower bits are kept.
        this.result |= Integer.MIN_VALUE;
        return this.worker.loadBriefingsContent(this);
    }
}
