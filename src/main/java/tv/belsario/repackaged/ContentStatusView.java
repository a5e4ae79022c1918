/*
 * Inflates a loading layout into this view, stretches its container to fill the parent, and
 * decides for each status message whether the view should show. Only buffering and loading
 * statuses make it visible, and each sets its own label text.
 */
package tv.belsario.repackaged;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import tv.belsario.R;
import tv.belsario.sync.message.VideoStatusMessage;
import tv.belsario.ui.presentations.views.BelsarioTextView;

public class ContentStatusView extends StatusAwareLayout {

    private BelsarioTextView loadingLabel;

    public ContentStatusView(Context context) {
        this(context, null);
    }

    public ContentStatusView(Context context, AttributeSet attrs) {
        // The one- and two-argument constructors both end here, so every construction path runs
        // initViews once.
        this(context, attrs, R.attr.vzb_contentStatusViewStyle);
    }

    public ContentStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs, defStyleAttr, 0);
    }

    public ContentStatusView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context, attrs, defStyleAttr, defStyleRes);
    }


    public void initViews(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Inflating with this view as the root attaches the layout, so the container found next
        // already has layout params to edit.
        LayoutInflater.from(context).inflate(R.layout.vzb_view_content_status, this);

        ViewGroup container = findViewById(R.id.vzb_player_loadingContainer);

        container.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        container.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;

        loadingLabel = findViewById(R.id.player_loadingLabel);
    }

    @Override
    public boolean isVisibleForMessage(VideoStatusMessage statusMessage) {
        // A null status fails both equals checks and falls to false, the same as any other status,
        // and the label keeps its old text.
        if ("BUFFERING".equals(statusMessage.getVideoStatus())) {
            loadingLabel.setText("Buffering");
        }
        else if ("LOADING".equals(statusMessage.getVideoStatus())) {
            loadingLabel.setText("Loading");
        }
        else {
            return false;
        }

        return true;
    }
}
