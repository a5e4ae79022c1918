/*
 * Adapts one target object to three callback interfaces: the dc_2.a_2 callback, a transform
 * function and a task success listener. Each method casts target to the type it expects, so an
 * instance works only for the interface that matches its target; a mismatched target throws
 * ClassCastException.
 */
package app.ixrelix;

import com.applovin.impl.f5_2;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.perf.config.RemoteConfigManager;

import java.util.List;

import transform.TransformFunction;

import tv.belsario.repackaged.dc_2;
import tv.belsario.repackaged.w8_2;

public final class CallbackAdapter implements OnSuccessListener, TransformFunction, dc_2.a_2 {
    public final int kind;

    public final Object target;

    public CallbackAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void a(List devices) {
        w8_2.f((w8_2) this.target, devices);
    }

    @Override
    public final Object apply(Object obj) {
        return com.applovin.impl.sdk.ad.b_2.w((com.applovin.impl.sdk.ad.b_2) this.target, (f5_2) obj);
    }

    @Override
    public final void onSuccess(Object p1) {
        // kind 0 passes the result to an UpdateResultHandler target. Any other kind, for example
        // 1, casts the result to Boolean and hands it to RemoteConfigManager.b together with the
        // target.
        switch (this.kind) {
            case 0:
                ((UpdateResultHandler) this.target).invoke(p1);
                return;
            default:
                RemoteConfigManager.b((RemoteConfigManager) this.target, (Boolean) p1);
                return;
        }
    }
}
