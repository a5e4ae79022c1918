/*
 * Contract for loading a poster image by key with a boolean callback, and for mapping a URL to a
 * poster URL.
 */
package tv.belsario.repackaged;

import tv.belsario.utils.ICommandCallback;

public interface PosterImageLoader {

    void loadPosterImage(String key, ICommandCallback<Boolean> onImageLoadedCallback);
    String getPosterUrl(String url);

}
