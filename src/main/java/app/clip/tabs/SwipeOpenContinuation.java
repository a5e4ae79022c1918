/*
 * A coroutine body run after a swipe that updates shared Compose state and may report the current
 * page. It reads isClosed and then clears it. Only when isClosed was false does it set the open
 * reason to SWIPE and set isFlagged from the pager's page. It calls onSwiped with the current page
 * when the pager has exactly two pages.
 */
package app.clip.tabs;

import com.torsano.domain.entities.OpenedReason;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import pager.ClipPager;
import androidx.compose.runtime.MutableState;

public final class SwipeOpenContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ClipPager pager;
   public final TabSelection onSwiped;
   public final MutableState isClosed;
   public final MutableState openReason;
   public final MutableState isFlagged;

   public SwipeOpenContinuation(ClipPager pager, TabSelection onSwiped, MutableState isClosed, MutableState openReason, MutableState isFlagged, Continuation completion) {
      super(2, completion);
      this.pager = pager;
      this.onSwiped = onSwiped;
      this.isClosed = isClosed;
      this.openReason = openReason;
      this.isFlagged = isFlagged;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      TabSelection onSwiped = this.onSwiped;
      MutableState isClosed = this.isClosed;
      return new SwipeOpenContinuation(this.pager, onSwiped, isClosed, this.openReason, this.isFlagged, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((SwipeOpenContinuation)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      MutableState isClosed = this.isClosed;
      boolean closed = (Boolean) isClosed.getValue();
      ClipPager pager = this.pager;
      // When isClosed was true, openReason and isFlagged keep their old values for this run.
      if (!closed) {
         this.openReason.setValue(OpenedReason.SWIPE);
         Boolean flagged = pager.currentPage() == 1;
         this.isFlagged.setValue(flagged);
      }

      // Cleared after the check whatever it held, so the skip lasts for one run only and the next
      // run sets the reason again.
      isClosed.setValue(Boolean.FALSE);
      // onSwiped is called only for a two-page pager. With three pages, for example, nothing is
      // reported.
      if (pager.getState().getPageCount() == 2) {
         int currentPage = pager.currentPage();
         Integer page = new Integer(currentPage);
         this.onSwiped.invoke(page);
      }

      return Unit.INSTANCE;
   }
}
