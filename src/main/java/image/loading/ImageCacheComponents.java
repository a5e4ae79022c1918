/*
 * Bundles a Picasso instance with an EditorsChoiceDiffCallback so the two travel as one value;
 * both fields are final and set once in the constructor.
 */
package image.loading;

import feed.editors.EditorsChoiceDiffCallback;

import com.squareup.picasso.Picasso;

public final class ImageCacheComponents {
    public final Picasso picasso;
    public final EditorsChoiceDiffCallback networkComponent;

    public ImageCacheComponents(EditorsChoiceDiffCallback networkComponent, Picasso picasso) {
        this.networkComponent = networkComponent;
        this.picasso = picasso;
    }
}
