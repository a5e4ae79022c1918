/*
 * Finds an alignment line's position for a placeable. An entry already in C0().i() wins; otherwise
 * the child's position for the line is shifted by H0(). Integer.MIN_VALUE means no position.
 */
package app.layout;

import androidx.compose.ui.layout.HorizontalAlignmentLine;

import androidx.compose.ui.node.LookaheadCapablePlaceable;

public final class AlignmentLineKt {
    public static final int calculateAlignmentLine(LookaheadCapablePlaceable placeable, androidx.compose.ui.layout.AlignmentLine alignmentLine) {
        LookaheadCapablePlaceable child = placeable.m0();
        if (child == null) {
            androidx.compose.ui.internal.InlineClassHelperKt.throwIllegalStateException("Child of " + placeable + " cannot be null when calculating alignment line");
        }
        // A present key with a null value still returns Integer.MIN_VALUE without asking the
        // child.
        if (placeable.C0().i().containsKey(alignmentLine)) {
            Integer num = (Integer) placeable.C0().i().get(alignmentLine);
            if (num == null) {
                return Integer.MIN_VALUE;
            }
            return num.intValue();
        }
        int position = child.J(alignmentLine);
        if (position == Integer.MIN_VALUE) {
            return Integer.MIN_VALUE;
        }
        child.o = true;
        placeable.p = true;
        placeable.M0();
        child.o = false;
        placeable.p = false;
        // H0() packs two 32-bit offsets; horizontal lines take the low half, others the high half.
        if (alignmentLine instanceof HorizontalAlignmentLine) {
            // Example: a position of 10 with H0() equal to (3L << 32) | 7 gives 17 here, and 13
            // for a vertical line.
            return position + (int) (child.H0() & 0xffffffffL);
        }
        return position + (int) (child.H0() >> 32);
    }
}
