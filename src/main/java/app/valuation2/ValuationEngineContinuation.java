/*
 * Coroutine continuation frame for a suspending ValuationRepository call. It holds the repository,
 * the result of the latest resumption, a label and an engineId slot. On resumption invokeSuspend
 * records the result, marks the label and hands this frame back to repository.logEvent.
 */
package app.valuation2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.data.repository.valuationengine.ValuationEngineRepositoryImpl", f = "ValuationEngineRepositoryImpl.kt", l = {37}, m = "getValuationEngineContent")
public final class ValuationEngineContinuation extends ContinuationImpl {
    public String engineId;
    public int label;
    public final ValuationRepository repository;
    public Object result;

    public ValuationEngineContinuation(ValuationRepository valuationRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = valuationRepository;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // OR-ing Integer.MIN_VALUE sets only the sign bit and keeps the low bits, so label 1
        // becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return repository.logEvent(null, null, this);
    }
}
