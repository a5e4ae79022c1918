/*
 * Holds an IntSize-style packed constant and a modifier that clips content to its bounds and then
 * animates size changes with a spring.
 */
package androidx.compose.animation;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.SpringSpec;

import androidx.compose.ui.unit.IntSize;

import androidx.compose.ui.draw.ClipKt;

public final class e_2 {
    public static final long a;

    static {
        // Integer.MIN_VALUE packed into both 32-bit halves
        long l = Integer.MIN_VALUE;
        a = l & 0xffffffffL | l << 32;
    }

    public static androidx.compose.ui.Modifier a(androidx.compose.ui.Modifier modifier) {
        // 1 packed into both 32-bit halves
        long l = 1;
        // Kotlin default mask 1 leaves the first spring argument at its default, so the 0.0F is
        // not used. Stiffness is 400 and the visibility threshold is a 1 by 1 size.
        SpringSpec spec = AnimationSpecKt.spring$default(0.0F, 400.0F, new IntSize(l & 0xffffffffL | l << 32), 1, null);
        return ClipKt.clipToBounds(modifier).then(new SizeAnimationModifierElement(spec));
    }
}
