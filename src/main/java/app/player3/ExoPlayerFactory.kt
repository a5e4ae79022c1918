/*
 * Builds ExoPlayer instances that read media through the supplied cache data source factory. Both
 * factories are created lazily on the first getPlayer call. After that, every player built by this
 * instance reuses them. Each call returns a new, muted player set to repeat.
 */
package app.player3

import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import android.content.Context
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.DefaultRenderersFactory

internal class ExoPlayerFactory(
	private val context: Context,
	private val playerConfig: CacheDataSource.Factory,
) : PlayerProvider {
	
	private val cacheProvider: DefaultMediaSourceFactory by lazy {
		DefaultMediaSourceFactory(context).apply {
			// Switching to another factory drops the cached delegate factories; compares by
			// reference: only a different config object clears the cached delegates.
			setDataSourceFactory(playerConfig)
		}
	}
	
	/**
	 * Decoder fallback lets ExoPlayer try a lower-priority decoder when the preferred one fails to
	 * initialize.
	 */
	private val dataSourceProvider : DefaultRenderersFactory by lazy {
		DefaultRenderersFactory(context).apply { setEnableDecoderFallback(true) }
	}
	
	override fun getPlayer(): ExoPlayer {
			val builder = ExoPlayer.Builder(context)
			builder.setRenderersFactory(dataSourceProvider)
			builder.setMediaSourceFactory(cacheProvider)
			builder.setVideoScalingMode(2)
			return builder.build().apply {
				setRepeatMode(1)
				// Volume 0 mutes only this player instance. Playback otherwise runs normally.
				setVolume(0f)
			}
		}
}
