/*
 * Adapts an Android Magnifier to MagnifierHandle. Dismiss and update are forwarded directly, and
 * show is left to subclasses.
 */
package ui.components;

import android.widget.Magnifier;

import org.jetbrains.annotations.NotNull;

public abstract class MagnifierWrapper implements MagnifierHandle {

    @NotNull
    public final Magnifier magnifier;

    public MagnifierWrapper(@NotNull Magnifier magnifier) {
        this.magnifier = magnifier;
    }

    @Override // ui.components.MagnifierHandle
    public final void dismiss() {
        this.magnifier.dismiss();
    }

    @Override // ui.components.MagnifierHandle
    public final long getSize() {
        // Packs the width into the high 32 bits and the height into the low 32; 200 by 100 gives
        // (200 << 32) | 100.
        return (this.magnifier.getHeight() & 4294967295L) | ((long) this.magnifier.getWidth() << 32);
    }

    @Override // ui.components.MagnifierHandle
    public final void update() {
        this.magnifier.update();
    }
}
