package app.player3

import com.getstoryteller.media3.common.util.Assertions
import com.getstoryteller.media3.exoplayer.source.DefaultMediaSourceFactory
import android.content.Context
import com.getstoryteller.media3.exoplayer.ExoPlayer
import com.getstoryteller.media3.datasource.cache.CacheDataSource
import com.getstoryteller.media3.exoplayer.DefaultRenderersFactory

internal class ExoPlayerFactory(
	private val context: Context,
	private val playerConfig: CacheDataSource.Factory,
) : PlayerProvider {
	
	/**
	 * Built lazily once per factory, so every player from this factory shares one cache provider.
	 */
	private val cacheProvider: DefaultMediaSourceFactory by lazy {
		DefaultMediaSourceFactory(context).apply {
			b = playerConfig
			// Switching to another factory drops the cached delegate factories
			val loader = a
			// Compares by reference: only a different config object clears the cached delegates,
			// an equal copy still does.
			if (playerConfig !== loader.d) {
				loader.d = playerConfig
				loader.b.clear()
				loader.c.clear()
			}
		}
	}
	
	private val dataSourceProvider : DefaultRenderersFactory by lazy {
		DefaultRenderersFactory(context).apply { c = true }
	}
	
	/**
	 * Every read builds a new player; callers must keep and release the instance themselves.
	 */
	override val player: ExoPlayer
		get() {
			val builder = ExoPlayer.Builder(context)
			builder.c(dataSourceProvider)
			builder.b(cacheProvider)
			Assertions.checkState(!builder.w)
			builder.m = 2
			return builder.a().apply {
				h(1)
				// Players start silent; sound must be enabled explicitly by the caller.
				setVolume(0f)
			}
		}
}
