/*
 * One Function2 wrapping two calls, chosen by classId, which each constructor fixes: the
 * Transition constructor sets 0 and replays actionIcon, and the model constructor sets 1 and calls
 * B0_2.a.
 */
package app.entrypoints;

import androidx.compose.animation.core.Transition;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.B0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchableComposable implements Function2 {
    public final int classId;
    public final Object target;
    /**
     * Used as data for actionIcon in branch 0 but as the changed mask in branch 1.
     */
    public final int value;
    public final Modifier modifier;
    /**
     * Becomes the changed mask in branch 0 but a plain trailing argument in branch 1.
     */
    public final int flags;

    public SwitchableComposable(Transition rowScope, int i, Modifier modifier, int i2) {
        this.classId = 0;
        this.target = rowScope;
        this.value = i;
        this.modifier = modifier;
        this.flags = i2;
    }

    public SwitchableComposable(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.i_2.b_2 vastModel,
            Modifier modifier, int i, int i2) {
        this.classId = 1;
        this.target = vastModel;
        this.modifier = modifier;
        this.value = i;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0: {
                // The low bit is forced on, so flags of 4 become 5 before updateChangedFlags,
                // whatever int the caller passes.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                EntryPointComponentsKt.actionIcon((Transition) this.target, this.value, this.modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                // Here value and flags swap roles: value, the constructor's third argument, builds
                // the mask, and flags is passed last.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.value | 1);
                B0_2.a((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.i_2.b_2) this.target,
                        this.modifier, composer, changedFlags, this.flags);
                return Unit.INSTANCE;
            }
        }
    }
}
