/*
 * A Compose function object that calls AdComponentsKt.AdTag with a captured modifier, long value
 * and DeviceEntry. It passes the fixed flag value 1 through updateChangedFlags and forwards
 * $$default as the last argument. The incoming int and the constructor's fourth argument are not
 * passed on.
 */
package ads.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;
import storyPlayerLazy.DeviceEntry;

public final class AdTagLambda implements Function2 {
    public final /* synthetic */ int $$default;
    public final /* synthetic */ DeviceEntry f$0;
    public final /* synthetic */ long f$1;
    public final /* synthetic */ Modifier f$2;

    public /* synthetic */ AdTagLambda(Modifier modifier, long j, DeviceEntry deviceEntry, int i, int i2) {
        this.f$2 = modifier;
        this.f$1 = j;
        this.f$0 = deviceEntry;
        // Only the fifth constructor argument is kept, and it is forwarded unchanged as AdTag's
        // final int.
        this.$$default = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        AdComponentsKt.AdTag(this.f$2, this.f$1, this.f$0, composer, changedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
