/*
 * Sync client extension that remembers each started video's image URL by GUID. Before passing on a
 * later VideoStatusMessage with the same GUID, it writes that URL into the message.
 */
package tv.belsario.repackaged;

import tv.belsario.sync.message.SyncMessage;
import tv.belsario.sync.message.VideoStatusMessage;
import tv.belsario.utils.Logger;

public class SyncVideoImageSelectorExtension extends SyncClientExtension {

    protected final String logTag = "SyncVideoImageSelectorExtension";

    private KeyValueStore2 imageCache;

    public SyncVideoImageSelectorExtension(BaseSyncClient base, KeyValueStore2 imageCache) {
        super(base);
        this.imageCache = imageCache;
    }

    @Override
    public void start(VideoInfo video, long duration) {
        // The parent start runs even for a null video; only the cache write is skipped.
        super.start(video, duration);
        if (video == null) {
            Logger.w(logTag, "Video info is null at start");
            return;
        }

        Logger.d(logTag, "Sender onStart Image Url = " + video.getImageUrl() + " Guid = " + video.getGuid());
        // A later start with the same GUID overwrites the earlier URL.
        imageCache.put(video.getGuid(), video.getImageUrl());
    }

    @Override
    public void onReceive(SyncMessage message) {

        if (message instanceof VideoStatusMessage) {
            VideoStatusMessage vsg = (VideoStatusMessage) message;
            String imageUrl = imageCache.get(vsg.getGUID());
            Logger.d(logTag, "onReceive Image Url " + vsg.getImageURL() + " for Guid = " + vsg.getGUID());
            // On a cache miss the message keeps its own image URL; either way, the message reaches
            // super.onReceive.
            if (imageUrl != null) {
                Logger.d(logTag, "Image Url available in cache " + imageUrl + " for Guid = " + vsg.getGUID());
                vsg.setImageURL(imageUrl);
                message = vsg;
            } else {
                Logger.d(logTag, "onReceive Image Url not available in cache");
            }
            Logger.d(logTag, "Image Url used in Player card V3 = " + vsg.getImageURL());
        }

        super.onReceive(message);
    }
}
