package Rw;

import Iw.G_2;

import P0.i0_2;

import Q0.u1_2;

import W0.n_2;
import W0.r_2;

import X0.C_2;
import X0.j_2;
import X0.k_2;
import X0.l_2;
import X0.m_2;
import X0.s_2;
import X0.v_2;

import Yw.p_2;

import java.util.List;

import o1.o_2;

public final class c_2 {

   // Last element reached when stepping from start towards end by step.
   public static final int a(int start, int end, int step) {
      if (step > 0) {
         if (start < end) {
            int endMod = end % step;
            // Remainders are shifted into 0 to step-1 because Java's % keeps the sign of the
            // dividend.
            int endRem = endMod < 0 ? endMod + step : endMod;
            int startMod = start % step;
            int diff = (endRem - (startMod < 0 ? startMod + step : startMod)) % step;
            return end - (diff < 0 ? diff + step : diff);
         }
      } else {
         // Reached only when step is not positive, so this rejects exactly zero.
         if (step >= 0) {
            throw new IllegalArgumentException("Step is zero.");
         }
         if (start > end) {
            int negStep = -step;
            int startMod = start % negStep;
            int startRem = startMod < 0 ? startMod + negStep : startMod;
            int endMod = end % negStep;
            int diff = (startRem - (endMod < 0 ? endMod + negStep : endMod)) % negStep;
            return (diff < 0 ? diff + negStep : diff) + end;
         }
      }
      // An empty progression, where start is already past end, returns end unchanged.
      return end;
   }

   // Walks the semantics tree and reports every visible, scrollable node with its depth.
   public static final void b(s_2 node, int depth, n_2 collector) {
      // Uses an explicit stack instead of recursion for siblings; recursion happens only below
      // scrollable nodes.
      g0.c_2 pending = new g0.c_2<>(new s_2[16]);
      List children = node.g(false, false);
      while (true) {
         // Children are pushed in order and popped from the top, so the last child is visited
         // first.
         pending.d(pending.k, children);
         while (true) {
            int size = pending.k;
            if (size == 0) {
               return;
            }
            size--;
            s_2 child = (s_2) pending.k(size);
            if (!u1_2.d(child)) {
               C_2<G_2> key = v_2.i_4;
               l_2 config = child.d;
               // Nodes carrying this property are skipped together with their subtree.
               if (config.i.b(key)) {
                  continue;
               }
               i0_2 coordinator = child.c();
               if (coordinator == null) {
                  throw F3.a_2.a("Expected semantics node to have a coordinator.");
               }
               o1.n_2 bounds = o_2.a(N0.v_2.b(coordinator));
               // Zero-area nodes are skipped with their whole subtree.
               if (bounds.a < bounds.c && bounds.b < bounds.d) {
                  p_2 scrollAction = m_2.a(config, k_2.e);
                  j_2 axisRange = m_2.a(config, v_2.t);
                  // Only nodes with a scroll action and a positive maximum range count as
                  // scrollable.
                  if (scrollAction != null && axisRange != null && ((Number) ((Yw.a_2) axisRange.b).invoke()).floatValue() > 0.0F) {
                     int childDepth = depth + 1;
                     collector.invoke(new r_2(child, childDepth, bounds, coordinator));
                     // Scrollable children are reported one level deeper, and their subtree is
                     // walked with that depth.
                     b(child, childDepth, collector);
                     continue;
                  }
                  // A visible non-scrollable node hands its children to the outer loop at the same
                  // depth.
                  children = child.g(false, false);
                  break;
               }
            }
         }
      }
   }
}
