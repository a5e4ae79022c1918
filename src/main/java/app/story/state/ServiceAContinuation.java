package app.story.state;

import app.clip.BraneTraEntity;
import app.branetra.ClipKey;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;

/**
 * Continuation state of BraneTraRepository.loadBraneTra.
 */
public final class ServiceAContinuation extends ContinuationImpl {
    /**
     * The cache, config, items and value fields keep intermediate results across suspensions of
     * loadBraneTra.
     */
    public final BraneTraRepository service;
    public Object result;
    public BraneTraEntity cache;
    public ClipKey config;
    public ArrayList items;
    public Object value;
    public Object input;
    public BraneTraRepository serviceRef;
    public int state;
    public int flags;                 // label of the state machine

    public ServiceAContinuation(BraneTraRepository service, ContinuationImpl continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.input = o;
        // Here flags, not state, is the label that receives the sign bit. The resumed value is
        // stored in input, not result.
        this.flags |= Integer.MIN_VALUE;
        return service.loadBraneTra(0, null, null, false, this);
    }
}
