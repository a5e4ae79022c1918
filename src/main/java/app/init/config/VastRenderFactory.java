package app.init.config;

import kotlin.Unit;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.F_2;

/**
 * Variant 0 gives Unit.INSTANCE; any other builds a new F_2 with a fresh x_2 and 6.
 */
public final class VastRenderFactory implements kotlin.jvm.functions.Function0 {
    public final int variant;

    public VastRenderFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        switch (variant) {
            case 0:
                return Unit.INSTANCE;
            default:
                return new F_2(new com.moloco.sdk.internal.x_2(), 6);
        }
    }
}
