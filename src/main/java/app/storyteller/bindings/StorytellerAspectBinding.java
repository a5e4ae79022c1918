/*
 * Inflates the aspect cell layout and collects typed references to its image, layer container and
 * video player views. inflate checks four child IDs in a fixed order and throws a
 * NullPointerException naming the first one missing, so only a complete layout yields a binding.
 * getRoot returns the StorytellerAspectLayout root, which callers add to their own hierarchy.
 */
package app.storyteller.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.media3.ui.PlayerView;
import com.torsano.R;
import com.torsano.ui.customviews.StorytellerAspectLayout;

public final class StorytellerAspectBinding implements androidx.viewbinding.ViewBinding {
    public final StorytellerAspectLayout aspectLayout;

    public final AppCompatImageView imageView;

    public final FrameLayout frameLayout;

    public final PlayerView playerView;

    public StorytellerAspectBinding(StorytellerAspectLayout aspectLayout, AppCompatImageView imageView, FrameLayout frameLayout, PlayerView playerView) {
        this.aspectLayout = aspectLayout;
        this.imageView = imageView;
        this.frameLayout = frameLayout;
        this.playerView = playerView;
    }

    public static StorytellerAspectBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so the parent only supplies layout parameters for the root, and
        // the caller must add the returned root view itself.
        View view = inflater.inflate(R.layout.cell_storyteller_aspect, parent, false);
        int id;
        ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.storyteller_aspect_progress);
        if (progressBar != null) {
            AppCompatImageView imageView = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.storyteller_aspect_image);
            if (imageView != null) {
                FrameLayout frameLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.storyteller_aspect_layer_container);
                if (frameLayout != null) {
                    PlayerView playerView = (PlayerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.storyteller_aspect_video);
                    if (playerView != null) {
                        // The root itself is cast to StorytellerAspectLayout, so the layout's top
                        // element must be that class or this throws ClassCastException.
                        return new StorytellerAspectBinding((StorytellerAspectLayout) view, imageView, frameLayout, playerView);
                    }
                    id = R.id.storyteller_aspect_video;
                } else {
                    id = R.id.storyteller_aspect_layer_container;
                }
            } else {
                id = R.id.storyteller_aspect_image;
            }
        } else {
            id = R.id.storyteller_aspect_progress;
        }
        // This line runs only after one lookup failed, and id holds that lookup's ID: for example
        // storyteller_aspect_image when the progress bar exists but the image does not.
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return this.aspectLayout;
    }
}
