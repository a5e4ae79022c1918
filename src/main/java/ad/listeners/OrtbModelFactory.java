/*
 * A single Function0 class whose behavior is chosen by the integer given at construction. Id 0
 * does nothing and returns Unit. Any other id builds a new v_2 on each call from constant values
 * and one margin read from l_2.c.
 */
package ad.listeners;

import kotlin.Unit;

import com.moloco.sdk.internal.ortb.model.B_2;
import com.moloco.sdk.internal.ortb.model.r_2;
import com.moloco.sdk.internal.ortb.model.u_2;
import com.moloco.sdk.internal.ortb.model.v_2;
import com.moloco.sdk.internal.ortb.model.w_2;
import com.moloco.sdk.internal.ortb.model.z_2;

public final class OrtbModelFactory implements kotlin.jvm.functions.Function0 {
    public final /* synthetic */ int $r8$classId;

    public /* synthetic */ OrtbModelFactory(int i) {
        this.$r8$classId = i;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                return Unit.INSTANCE;
            default:
                long margin = com.moloco.sdk.internal.l_2.c;
                r_2 end = r_2.End;
                B_2 top = B_2.Top;
                // The same z_2 instance is passed as both the first and the second argument below.
                z_2 topEnd = new z_2(end, top, margin);
                return new v_2(topEnd, topEnd, new w_2(r_2.Center, B_2.Bottom, margin), new u_2(r_2.Start, top, margin), new com.moloco.sdk.internal.ortb.model.a_2());
        }
    }
}
