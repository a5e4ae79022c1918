/*
 * Continuation for NativeAdController.setupAd. On resume it stores the incoming result, sets the
 * sign bit of label without touching its lower bits, and calls setupAd again with null arguments,
 * passing itself, so the call continues from the state kept here.
 */
package ads.nativead;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ControllerSuspendContinuation extends ContinuationImpl {
    public ControllerSuspendContinuation(NativeAdController controller, ContinuationImpl continuation) {
        super(continuation);
        this.owner = controller;
    }

    @Override
    public final Object invokeSuspend(Object it) {
        this.result = it;
        this.label |= Integer.MIN_VALUE;
        return this.owner.setupAd(null, null, null, this);
    }

    public final NativeAdController owner;
    public Object result;
    public int label;
}
