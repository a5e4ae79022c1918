/*
 * Suspension frame for the static TabConfigurationWorker.doWork$suspendImpl; it carries the worker
 * instance, the state label and the last resumed value, and on resumption it hands itself back to
 * doWork$suspendImpl.
 */
package tab.worker;

import com.lanvora.toolbar.sdk.features.notification.workers.tababstract.TabConfigurationWorker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Records the class, source file and method that this frame belongs to, which Kotlin coroutine
 * debugging reads.
 */
@DebugMetadata(c = "com.lanvora.toolbar.sdk.features.notification.workers.tababstract.TabConfigurationWorker", f = "TabConfigurationWorker.kt", l = 24, m = "doWork$suspendImpl")
public final class DoWorkContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final TabConfigurationWorker worker;
    public DoWorkContinuation(TabConfigurationWorker tabConfigurationWorker, ContinuationImpl completion) {
        super(completion);
        this.worker = tabConfigurationWorker;
    }
    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // the sign bit tells the suspend function it is being resumed
        this.label |= Integer.MIN_VALUE;
        // The worker is passed explicitly because doWork$suspendImpl is static; this frame serves
        // as its continuation.
        return TabConfigurationWorker.doWork$suspendImpl(this.worker, this);
    }
}
