package tv.belsario.repackaged;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import tv.belsario.api.session.VideoStatus;
import tv.belsario.sync.message.VideoStatusMessage;

/**
 * Layout that implements a VideoStatusListener so that it can automatically
 * show/hide itself based on the status it receive.
 * <p/>
 * We'll set the default to always be visible and then you can subclass and
 * filter by certain status's
 */
public class StatusAwareLayout extends RelativeLayout implements VideoStatusListener {

    public StatusAwareLayout(Context context) {
        super(context);
    }

    public StatusAwareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StatusAwareLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public StatusAwareLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onVideoStatus(VideoStatus cloudStatus) {
        // GONE, not INVISIBLE, so a hidden layout takes up no space.
        setVisibility(isVisibleForStatus(cloudStatus) ? VISIBLE : GONE);
    }

    /**
     * Override to hide the layout for some statuses; by default it is always visible.
     */
    public boolean isVisibleForStatus(VideoStatus status) {
        return true;
    }

    @Override
    public void onVideoStatusMessage(VideoStatusMessage session) {
        setVisibility(isVisibleForMessage(session) ? VISIBLE : GONE);
    }

    /**
     * Override to hide the layout for some messages; by default it is always visible.
     */
    public boolean isVisibleForMessage(VideoStatusMessage session) {
        return true;
    }

}
