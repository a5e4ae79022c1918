// Stand-in for androidx.media3:media3-exoplayer-hls 1.5.1 (no reachable registry serves it): only the
// HlsMediaSource.Factory that app/player2/StoryPlayerManager builds. It hands on to media3's served
// DefaultMediaSourceFactory (media3-exoplayer), which has no HLS support of its own: an HLS item is
// refused there ("No suitable media source factory found for content type").
package androidx.media3.exoplayer.hls

import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DataSource
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy

class HlsMediaSource private constructor() {

    class Factory(dataSourceFactory: DataSource.Factory) : MediaSource.Factory {
        private val delegate = DefaultMediaSourceFactory(dataSourceFactory)

        override fun setDrmSessionManagerProvider(drmSessionManagerProvider: DrmSessionManagerProvider): Factory {
            delegate.setDrmSessionManagerProvider(drmSessionManagerProvider)
            return this
        }

        override fun setLoadErrorHandlingPolicy(loadErrorHandlingPolicy: LoadErrorHandlingPolicy): Factory {
            delegate.setLoadErrorHandlingPolicy(loadErrorHandlingPolicy)
            return this
        }

        @C.ContentType
        override fun getSupportedTypes(): IntArray = delegate.supportedTypes

        override fun createMediaSource(mediaItem: MediaItem): MediaSource = delegate.createMediaSource(mediaItem)
    }
}
