package image.loading;

import feed.editors.EditorsChoiceDiffCallback;

import com.squareup.picasso.s_2;

public final class ImageCacheComponents {
    public final s_2 picasso;
    public final EditorsChoiceDiffCallback networkComponent;

    /**
     * Fields are set straight from the arguments, with no null check.
     */
    public ImageCacheComponents(EditorsChoiceDiffCallback networkComponent, s_2 picasso) {
        this.networkComponent = networkComponent;
        this.picasso = picasso;
    }
}
