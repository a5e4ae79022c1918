/*
 * Shows ad playback state as a spinner with a text label. Each status message decides whether the
 * view is visible, and while an ad holds playback it also fills in the label and the spinner.
 * Every constructor ends with a superclass call followed by inflating the layout into this view,
 * so the spinner and text fields are set before any message can arrive.
 */
package tv.belsario.repackaged;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import tv.belsario.R;
import tv.belsario.sync.message.VideoStatusMessage;
import tv.belsario.ui.presentations.views.BelsarioProgressSpinner;
import tv.belsario.ui.presentations.views.BelsarioTextView;
import tv.belsario.utils.Logger;
import tv.belsario.utils.StringUtils;

public class AdStatusView extends StatusAwareLayout {
    private BelsarioProgressSpinner spinner;
    private BelsarioTextView statusTextView;
    private String statusText;

    public AdStatusView(Context context) {
        this(context, null);
    }

    public AdStatusView(Context context, AttributeSet attrs) {
        // When no style attribute is given, the view's own theme attribute is used so that styles
        // declared there still apply.
        this(context, attrs, R.attr.vzb_adStatusViewStyle);
    }

    public AdStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs, defStyleAttr, 0);
    }

    public AdStatusView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context, attrs, defStyleAttr, defStyleRes);
    }

    public void initViews(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // The layout is inflated with this view as its parent, so the layout's children become
        // children of this layout and the lookups below can find them.
        LayoutInflater.from(context).inflate(R.layout.vzb_view_ad_status, this);

        spinner = findViewById(R.id.vzb_player_adProgressbar);
        statusTextView = findViewById(R.id.vzb_player_adProgressTextView);
    }

    @Override
    public boolean isVisibleForMessage(VideoStatusMessage message) {
        Logger.d("AdStatusView", "respondToStatus: " + message.getVideoStatus());
        // Only this status makes the view visible. Any other status returns false and leaves the
        // text and spinner at their last values.
        if ("PAUSED_BY_AD".equals(message.getVideoStatus())) {
            // A countdown needs both values to be positive. For example, a duration of 30 and a
            // position of 12 give 18 remaining, and the spinner shows 12 of 30. A position of 0
            // falls through to the indeterminate branch.
            if ((message.getAdPosition() > 0) && (message.getAdDuration() > 0)) {
                int remainingTime = (int) (message.getAdDuration() - message.getAdPosition());
                statusText = "Ad\n" + StringUtils.getDisplayTimeText(remainingTime);
                spinner.setIndeterminate(false);
                spinner.setSecondaryProgressAnimated((int) message.getAdPosition(), (int) message.getAdDuration());
            } else {
                statusText = "Ad\nPlaying";
                spinner.setIndeterminate(true);
            }
            statusTextView.setText(statusText);
            return true;
        }
        return false;
    }
}
