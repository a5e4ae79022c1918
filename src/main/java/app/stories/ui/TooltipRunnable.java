/*
 * Builds the stories tooltip and adds it to the carousel's top end corner. ParseCategoriesRunnable
 * posts this task to the main handler when the stored appearance count is below 3. The tooltip
 * gets a main-looper handler for its fade, a coloured background rounded on the left, and one
 * single-line white label. Adding it to an attached carousel attaches the tooltip as well, which
 * is when StoriesTooltipView counts the appearance and schedules its hide timer.
 */
package app.stories.ui;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public final class TooltipRunnable implements Runnable {
    public final StoriesCarouselView carousel;

    public TooltipRunnable(StoriesCarouselView carousel) {
        this.carousel = carousel;

    }

    @Override
    public final void run() {
        StoriesCarouselView carousel = this.carousel;
        Context context = carousel.context;

        // Uses the carousel's context field rather than getContext(). With none set, no tooltip is
        // added.
        if (context == null) {
            return;
        }

        StoriesTooltipView tooltip = new StoriesTooltipView(context);
        // The hide timer posts its fade through this handler, so it must be set before the tooltip
        // is attached.
        Handler handler = new Handler(Looper.getMainLooper());
        tooltip.uiHandler = handler;

        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        // Radii come as x,y pairs for top-left, top-right, bottom-right and bottom-left. Only the
        // two left corners are rounded, with 40 px.
        gradientDrawable.setCornerRadii(new float[]{40.0F, 40.0F, 0.0F, 0.0F, 0.0F, 0.0F, 40.0F, 40.0F});
        int color = ContextCompat.getColor(tooltip.getContext(), 2131100674);
        gradientDrawable.setColor(color);
        tooltip.setBackgroundDrawable(gradientDrawable);
        // -2 is WRAP_CONTENT. These params are replaced by the FrameLayout params passed to
        // addView below.
        tooltip.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));

        tooltip.titleView = new TextView(context);
        tooltip.titleView.setSingleLine();
        tooltip.titleView.setTextColor(-1);
        tooltip.titleView.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
        // Padding is in raw pixels, so its visual size varies with screen density.
        tooltip.titleView.setPadding(30, 10, 30, 10);
        tooltip.addView(tooltip.titleView);
        tooltip.setTitle("New! click to view visual stories");

        StoriesTooltipView tooltipViewRef = tooltip;

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
        // Only horizontal gravity is given, so FrameLayout keeps the tooltip at the top and pushes
        // it to the end edge.
        layoutParams.gravity = Gravity.END;

        carousel.addView(tooltipViewRef, layoutParams);
    }

}
