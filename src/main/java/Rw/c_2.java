/*
 * Holds two independent static helpers. a finds the last value of a stepped integer progression. b
 * walks a Compose semantics tree and hands each visible, enabled, vertically scrollable node to a
 * callback as a ScrollCaptureCandidate. The two methods share no state.
 */
package Rw;

import kotlin.Unit;

import androidx.compose.ui.node.NodeCoordinator;

import androidx.compose.ui.semantics.SemanticsOwnerKt;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.scrollcapture.ScrollCaptureCandidate;

import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.ScrollAxisRange;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import kotlin.jvm.functions.Function2;

import java.util.List;

import androidx.compose.ui.unit.IntRectKt;

public final class c_2 {

   // Last element reached when stepping from start towards end by step.
   public static final int a(int start, int end, int step) {
      // Java's % keeps the sign of the dividend, so each remainder is shifted into 0..step-1.
      // Example: start 0, end 10, step 3 gives end rem 1, start rem 0, diff 1, result 9.
      if (step > 0) {
         if (start < end) {
            int endMod = end % step;
            int endRem = endMod < 0 ? endMod + step : endMod;
            int startMod = start % step;
            int diff = (endRem - (startMod < 0 ? startMod + step : startMod)) % step;
            return end - (diff < 0 ? diff + step : diff);
         }
      } else {
         // Only negative steps get past this check; a zero step throws.
         if (step >= 0) {
            throw new IllegalArgumentException("Step is zero.");
         }
         // Same idea using the step's magnitude. Example: start 10, end 0, step -3 gives start rem
         // 1, end rem 0, diff 1, result 1.
         if (start > end) {
            int negStep = -step;
            int startMod = start % negStep;
            int startRem = startMod < 0 ? startMod + negStep : startMod;
            int endMod = end % negStep;
            int diff = (startRem - (endMod < 0 ? endMod + negStep : endMod)) % negStep;
            return (diff < 0 ? diff + negStep : diff) + end;
         }
      }
      // An empty progression, where start is already past end in the step's direction, returns
      // end.
      return end;
   }

   // Walks the semantics tree and reports every visible, scrollable node with its depth.
   public static final void b(SemanticsNode node, int depth, Function1 collector) {
      // Stack of nodes still to visit; it pops from the end, so siblings are seen last-first.
      androidx.compose.runtime.collection.MutableVector pending = new androidx.compose.runtime.collection.MutableVector<>(new SemanticsNode[16], 0);
      List children = node.getChildren$ui(false, false, false);
      while (true) {
         pending.addAll(pending.getSize(), children);
         while (true) {
            int size = pending.getSize();
            if (size == 0) {
               return;
            }
            size--;
            SemanticsNode child = (SemanticsNode) pending.removeAt(size);
            // Hidden or disabled nodes are dropped along with their whole subtrees.
            if (!SemanticsOwnerKt.isHidden(child)) {
               SemanticsPropertyKey<Unit> key = SemanticsProperties.INSTANCE.getDisabled();
               SemanticsConfiguration config = child.getUnmergedConfig$ui();
               if (config.contains(key)) {
                  continue;
               }
               NodeCoordinator coordinator = child.findCoordinatorToGetBounds$ui();
               if (coordinator == null) {
                  throw new IllegalStateException("Expected semantics node to have a coordinator.");
               }
               androidx.compose.ui.unit.IntRect bounds = IntRectKt.roundToIntRect(androidx.compose.ui.layout.LayoutCoordinatesKt.boundsInRoot(coordinator));
               // A node with zero width or height in root coordinates is skipped together with its
               // subtree.
               if (bounds.getLeft() < bounds.getRight() && bounds.getTop() < bounds.getBottom()) {
                  Function2 scrollAction = SemanticsConfigurationKt.getOrNull(config, SemanticsActions.INSTANCE.getScrollByOffset());
                  ScrollAxisRange axisRange = SemanticsConfigurationKt.getOrNull(config, SemanticsProperties.INSTANCE.getVerticalScrollAxisRange());
                  // A candidate needs a scroll-by-offset action and a vertical range whose max
                  // value is above zero.
                  if (scrollAction != null && axisRange != null && ((Number) ((kotlin.jvm.functions.Function0) axisRange.getMaxValue()).invoke()).floatValue() > 0.0F) {
                     int childDepth = depth + 1;
                     collector.invoke(new ScrollCaptureCandidate(child, childDepth, bounds, coordinator));
                     // A candidate's subtree is searched by recursion at depth+1 rather than on
                     // this stack, so nested scrollers are reported one level deeper.
                     b(child, childDepth, collector);
                     continue;
                  }
                  // Other nodes pass their children back to the outer loop at an unchanged depth.
                  children = child.getChildren$ui(false, false, false);
                  break;
               }
            }
         }
      }
   }
}
