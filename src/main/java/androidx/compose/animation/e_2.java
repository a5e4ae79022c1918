package androidx.compose.animation;

import A.m_2;
import A.p0_2;

import o1.p_2;

import v0.g_2;

public final class e_2 {
    public static final long a;

    static {
        // Integer.MIN_VALUE packed into both 32-bit halves
        long l = Integer.MIN_VALUE;
        // The low half must be masked. Without it, sign extension would fill the high half with
        // ones. The result is 0x8000000080000000.
        a = l & 0xffffffffL | l << 32;
    }

    public static androidx.compose.ui.Modifier a(androidx.compose.ui.Modifier modifier) {
        // 1 packed into both 32-bit halves
        long l = 1;
        p0_2 spec = m_2.c(0.0F, 400.0F, new p_2(l & 0xffffffffL | l << 32), 1);
        return g_2.b(modifier).then(new SizeAnimationModifierElement(spec));
    }
}
