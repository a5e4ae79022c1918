/*
 * Continuation for NativeAdController.playProgressBar. On resume it records the result, sets the
 * sign bit of label and calls playProgressBar again with a null argument, passing itself.
 */
package ads.nativead;

import com.google.android.gms.ads.nativead.NativeAd;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProgressSuspendContinuation extends ContinuationImpl {
    public ProgressSuspendContinuation(NativeAdController controller, ContinuationImpl continuation) {
        super(continuation);
        this.owner = controller;
    }

    @Override
    public final Object invokeSuspend(Object it) {
        this.result = it;
        this.label |= Integer.MIN_VALUE;
        return NativeAdController.playProgressBar(this.owner, null, this);
    }

    public Object result;
    public int label;
    public final NativeAdController owner;

    /**
     * nativeAd and savedTime hold values across a suspension; nothing in this class assigns them.
     */
    public NativeAd nativeAd;
    public long savedTime;
}
