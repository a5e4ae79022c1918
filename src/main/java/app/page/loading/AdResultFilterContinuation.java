/*
 * Suspended state for AdResultFilterCollector.emit. On resume it saves the delivered result, sets
 * label's sign bit and calls emit again with a null value and itself, so emit continues from this
 * object rather than a new item.
 */
package app.page.loading;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AdResultFilterContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AdResultFilterCollector owner;

    public AdResultFilterContinuation(AdResultFilterCollector adResultFilterCollector, Continuation continuation) {
        super(continuation);
        this.owner = adResultFilterCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
