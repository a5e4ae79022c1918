/*
 * A Compose function object that re-invokes AdComponentsKt.AdAndroidViewContainer with every
 * argument captured at construction. Those arguments are two strings, two Function2 slots, two
 * booleans, two Function0 callbacks, an Interaction, an ObstructionStore, a modifier, composable
 * content and a FrameLayout container. Two saved changed-flag ints are normalized on each invoke
 * and passed as the callee's last two arguments. The incoming int is converted but not forwarded.
 */
package ads.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import android.widget.FrameLayout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.compose.Interaction;
import app.ui.compose.ObstructionStore;

public final class AdAndroidViewContainerLambda implements Function2 {
    public final /* synthetic */ int $changed$iv;
    public final /* synthetic */ int $changed1;
    public final /* synthetic */ ComposableLambda $content;
    public final /* synthetic */ FrameLayout $container;
    public final /* synthetic */ Interaction f$0;
    public final /* synthetic */ Function0 f$1;
    public final /* synthetic */ String f$10;
    public final /* synthetic */ Function2 f$12;
    public final /* synthetic */ Function2 f$13;
    public final /* synthetic */ boolean f$14;
    public final /* synthetic */ boolean f$15;
    public final /* synthetic */ Function0 f$2;
    public final /* synthetic */ ObstructionStore f$3;
    public final /* synthetic */ Modifier f$4;
    public final /* synthetic */ String f$9;

    /**
     * Fields are filled in constructor order, not by number. str goes to f$9, the Function2 values
     * go to f$12 and f$13, the booleans go to f$14 and f$15, interaction goes to f$0, i goes to
     * $changed1 and i2 goes to $changed$iv.
     */
    public /* synthetic */ AdAndroidViewContainerLambda(String str, String str2, Function2 function2, Function2 function22, boolean z, boolean z2, Function0 function0, Function0 function02, Interaction interaction, ObstructionStore obstructionStore, Modifier modifier, ComposableLambda composableLambda, FrameLayout frameLayout, int i, int i2) {
        this.f$9 = str;
        this.f$10 = str2;
        this.f$12 = function2;
        this.f$13 = function22;
        this.f$14 = z;
        this.f$15 = z2;
        this.f$1 = function0;
        this.f$2 = function02;
        this.f$0 = interaction;
        this.f$3 = obstructionStore;
        this.f$4 = modifier;
        this.$content = composableLambda;
        this.$container = frameLayout;
        this.$changed1 = i;
        this.$changed$iv = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The lowest bit is set before normalizing, so a saved value of 4 becomes 5 and 5 stays 5.
        // The second flag set below is normalized as saved, without that bit.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed1 | 1);
        int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$changed$iv);
        // The argument order must match the callee's parameters: the strings first, then the
        // Function2 slots, booleans, callbacks, interaction, store, modifier, content and
        // container.
        AdComponentsKt.AdAndroidViewContainer(this.f$9, this.f$10, this.f$12, this.f$13, this.f$14, this.f$15, this.f$1, this.f$2, this.f$0, this.f$3, this.f$4, this.$content, this.$container, composer, changedFlags, changedFlags2);
        return Unit.INSTANCE;
    }
}
