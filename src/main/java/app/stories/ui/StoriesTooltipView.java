/*
 * Tooltip bubble that counts its own appearances and fades itself out. Each attach to a window
 * adds one to a counter in shared preferences; ParseCategoriesRunnable reads that counter and
 * stops offering the tooltip once it reaches 3. Attaching also schedules a HideTimerTask five
 * seconds later. That task runs on the Timer's thread, so it posts FadeOutRunnable to uiHandler,
 * which must already be set. The fade runs on the main thread and takes alpha to zero over 400 ms.
 * Detaching cancels the timer, so a pending fade is dropped.
 */
package app.stories.ui;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.taboola.android.utils.g_2;

import java.util.Timer;
import java.util.TimerTask;

public final class StoriesTooltipView extends FrameLayout {
    public static final int DEFAULT_INDEX = 0;


    public Handler uiHandler;
    public TextView titleView;
    public Timer hideTimer;

    public StoriesTooltipView(Context context) {
        super(context);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        Context context = this.getContext();
        int count;
        // Without a context, the count starts at 0 and the increment is never saved.
        if (context == null) {
            count = 0;
        } else {
            // Each attach stores the stored value plus one, e.g. 2 becomes 3, which stops further
            // tooltips. apply writes to disk asynchronously, but later reads see the new value at
            // once.
            count = context.getApplicationContext().getSharedPreferences("com.taboola.android.SHARED_PREFERENCES_KEY", 0)
                    .getInt("com.taboola.android.STORIES_TOOL_TIP_NUMBER_OF_APPEARANCE", 0);
        }
        count++;
        if (context != null) {
            context.getApplicationContext().getSharedPreferences("com.taboola.android.SHARED_PREFERENCES_KEY", 0).edit()
                    .putInt("com.taboola.android.STORIES_TOOL_TIP_NUMBER_OF_APPEARANCE", count).apply();
        }

        // onDetachedFromWindow nulls the timer after cancelling it, so reattaching creates a new
        // one. A cancelled Timer would reject schedule with IllegalStateException.
        if (this.hideTimer == null) {
            this.hideTimer = new Timer();
        }

        try {
            // If scheduling throws, the tooltip is hidden at once instead of fading later.
            this.hideTimer.schedule(new HideTimerTask(this), 5000L);
        } catch (Throwable e) {
            g_2.c("d",
                    "Failed to create timer schedule, message - " + e.getLocalizedMessage() +
                            ". setting toolbar to visibility gone");
            setVisibility(View.GONE);
        }

    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Cancelling discards the scheduled HideTimerTask, so a tooltip detached within five
        // seconds never posts its fade.
        if (this.hideTimer != null) {
            this.hideTimer.cancel();
            this.hideTimer = null;
        }
    }

    public final void setTitle(String title) {
        this.titleView.setText(title);
    }

    /**
     * Runs on the Timer's background thread, so it touches no views and hands the fade to the
     * main-looper handler.
     */
    public static final class HideTimerTask extends TimerTask {
        public final StoriesTooltipView outer;

        public HideTimerTask(StoriesTooltipView outer) {
            this.outer = outer;
        }

        @Override
        public final void run() {
            this.outer.uiHandler.post(new FadeOutRunnable(this));
        }

        /**
         * Fades to alpha 0 over 400 ms. The view stays in the layout, only invisible, afterwards.
         * If starting the animation throws, the tooltip is set to GONE instead.
         */
        public static final class FadeOutRunnable implements Runnable {
            public final HideTimerTask task;

            public FadeOutRunnable(HideTimerTask task) {
                this.task = task;
            }

            @Override
            public final void run() {
                HideTimerTask t = this.task;
                try {
                    StoriesTooltipView view = t.outer;
                    view.animate().alpha(0.0f)
                            .setDuration(400L)
                            .start();
                } catch (Throwable e) {
                    g_2.c("d",
                            "Failed to create timer schedule, message - " + e.getLocalizedMessage() +
                                    ". setting toolbar to visibility gone");
                    StoriesTooltipView tooltipView = t.outer;
                    tooltipView.setVisibility(View.GONE);
                }
            }
        }

    }

}
