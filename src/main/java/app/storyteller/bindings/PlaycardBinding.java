package app.storyteller.bindings;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.media3.ui.PlayerView;
import com.torsano.ui.customviews.StorytellerAspectLayout;
import com.torsano.ui.customviews.StorytellerSubtitleView;

/**
 * The views of the play card page (layout storyteller_fragment_playcard), which
 * StoryPagerFragment looks up and passes in this order.
 */
public final class PlaycardBinding implements androidx.viewbinding.ViewBinding {
    public final StorytellerAspectLayout rootView;

    public final StorytellerSubtitleView subtitleView;

    public final ProgressBar progressBar;

    public final AppCompatImageButton closeButton;

    public final AppCompatImageView playCardImageView;

    public final PlayerView storytellerPlayerView;

    public PlaycardBinding(StorytellerAspectLayout rootView, StorytellerSubtitleView subtitleView, ProgressBar progressBar,
            AppCompatImageButton closeButton, AppCompatImageView playCardImageView, PlayerView storytellerPlayerView) {
        this.rootView = rootView;
        this.subtitleView = subtitleView;
        this.progressBar = progressBar;
        this.closeButton = closeButton;
        this.playCardImageView = playCardImageView;
        this.storytellerPlayerView = storytellerPlayerView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
