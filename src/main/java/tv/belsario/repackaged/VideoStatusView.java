/*
 * Hosts a content status view and an ad status view as hidden full-size children and hands every
 * video status message to both, leaving each child to decide how to respond.
 */
package tv.belsario.repackaged;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import tv.belsario.R;
import tv.belsario.sync.message.VideoStatusMessage;
import tv.belsario.utils.Logger;

public class VideoStatusView extends StatusAwareLayout {

    private StatusAwareLayout contentStatusView;
    private StatusAwareLayout adStatusView;

    public VideoStatusView(Context context) {
        this(context, null);
    }

    public VideoStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The three-argument form passes 0 as the style resource, so both construction paths end in
     * initViews.
     */
    public VideoStatusView(Context context, AttributeSet attrs,
                           int defStyle) {
        super(context, attrs, defStyle);
        initViews(context, attrs, defStyle, 0);
    }

    public VideoStatusView(Context context, AttributeSet attrs,
                           int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        initViews(context, attrs, defStyle, defStyleRes);
    }

    /**
     * Constructors call this once, and each call creates and adds a new pair of children. Both
     * fill the parent and start GONE. The ad view is added second, so it comes after the content
     * view in drawing order.
     */
    public void initViews(Context context, AttributeSet attrs,
                          int defStyle, int defStyleRes) {
        contentStatusView = new ContentStatusView(context, attrs, R.attr.vzb_contentStatusViewStyle);
        contentStatusView.setVisibility(View.GONE);
        addView(contentStatusView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

        adStatusView = new AdStatusView(context, attrs, R.attr.vzb_adStatusViewStyle);
        adStatusView.setVisibility(View.GONE);
        addView(adStatusView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    public boolean isVisibleForMessage(VideoStatusMessage p) {
        Logger.d("VideoStatusView", "respondToStatus: passing them to child views");

        contentStatusView.onVideoStatusMessage(p);
        adStatusView.onVideoStatusMessage(p);

        return true;
    }
}
