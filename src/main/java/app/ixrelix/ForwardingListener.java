/*
 * Wraps one target as both a transform function and a task success listener. apply expects a b_2
 * target and onSuccess expects a CustomUrlStateLambda target, so each instance serves only the
 * role that matches its target.
 */
package app.ixrelix;

import app.verticalvideo.CustomUrlStateLambda;

import com.applovin.impl.f5_2;
import com.google.android.gms.tasks.OnSuccessListener;

import transform.TransformFunction;

public final class ForwardingListener implements OnSuccessListener, TransformFunction {
    public final Object target;

    @Override
    public final Object apply(Object obj) {
        return com.applovin.impl.sdk.ad.b_2.a((com.applovin.impl.sdk.ad.b_2) this.target, (f5_2) obj);
    }

    @Override
    public final void onSuccess(Object obj) {
        ((CustomUrlStateLambda) this.target).invoke(obj);
    }

    public ForwardingListener(Object obj) {
        this.target = obj;
    }
}
