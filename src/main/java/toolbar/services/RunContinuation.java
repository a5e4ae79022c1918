/*
 * Coroutine continuation for ServiceRunner.run. It keeps an iterator and an index across
 * suspension and re-enters run with itself when resumed.
 */
package toolbar.services;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RunContinuation extends ContinuationImpl {

    public ServiceRunner runner;

    public Iterator iterator;

    public int index;

    public Object result;

    public int label;

    public final ServiceRunner owner;

    public RunContinuation(ServiceRunner serviceRunner, Continuation continuation) {
        super(continuation);
        this.owner = serviceRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit set over the step number: label 3 becomes 0x80000003.
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
